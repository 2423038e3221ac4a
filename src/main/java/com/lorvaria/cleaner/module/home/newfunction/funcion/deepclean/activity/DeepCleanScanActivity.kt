package com.lorvaria.cleaner.module.home.newfunction.funcion.deepclean.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The VIP deep clean page.
 */
class DeepCleanScanActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            // Needs an activity context: no FLAG_ACTIVITY_NEW_TASK is added here.
            context.startActivity(Intent(context, DeepCleanScanActivity::class.java))
        }
    }
}
