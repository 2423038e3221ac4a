/*
 * Shows a dialog that reports how many photos a scan found, with the number in blue between dark
 * grey text. Tapping the acknowledge button sends a click event and then closes the dialog.
 */
package com.dorvivio.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.dorvivio.diskdiggerpro.R
import com.lorvaria.base.view.dialog.BaseDialog
import unnamed.EventReporter

class ScanFinishDialog(context: Context?): BaseDialog(context) {


    fun showScanResult(count: Int?) {
        // A null count leaves the description as the layout set it.
        count?.let {
            // Each setForegroundColor colours the text appended just before it.
            SpanUtils.with(findViewById<TextView>(R.id.tv_scan_desc))
                .append("共查找到")
                .setForegroundColor(Color.parseColor("#333333"))
                .append(it.toString())
                .setForegroundColor(Color.parseColor("#2196FF"))
                .append("张照片")
                .setForegroundColor(Color.parseColor("#333333"))
                .create()
        }
    }

    init {
        setContentView(R.layout.dialog_scan_finish)

        findViewById<TextView>(R.id.tv_i_know).setOnClickListener {
            EventReporter.report("pop_click", "pop_title", "照片扫描完成", "ck_module", "我知道了")
            dismiss()
        }
    }
}
