package com.lorvaria.cleaner.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Opened when the VIP page is closed.
 */
class CloseVipPromptActivity : AppCompatActivity()
