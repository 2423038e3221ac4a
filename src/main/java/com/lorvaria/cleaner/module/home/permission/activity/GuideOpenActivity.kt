package com.lorvaria.cleaner.module.home.permission.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Overrides nothing, so it opens with no content view set.
 */
class GuideOpenActivity : AppCompatActivity()
