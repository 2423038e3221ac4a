package com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The result page of the VIP auto functions; its type is 1 for auto clean, 2 for auto boost.
 */
class AutoFuncationResultActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_TYPE = "type"

        fun start(context: Context, type: Int) {
            // context should be an activity: no FLAG_ACTIVITY_NEW_TASK is added for other
            // contexts.
            context.startActivity(Intent(context, AutoFuncationResultActivity::class.java).putExtra(EXTRA_TYPE, type))
        }
    }
}
