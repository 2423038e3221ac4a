package com.lorvaria.cleaner.view.dialog

import androidx.appcompat.app.AppCompatActivity

/**
 * Opened by the VIP page's pay button when WeChat is not installed.
 */
class NoInstallWechatActivity : AppCompatActivity()
