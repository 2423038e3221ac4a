/*
 * Shows a dialog that reports how many photos were exported and closes when its acknowledge button
 * is tapped.
 */
package com.dorvivio.dialog

import android.content.Context
import android.widget.TextView
import com.dorvivio.diskdiggerpro.R
import com.lorvaria.base.view.dialog.BaseDialog

class ExportDialog(context: Context?): BaseDialog(context) {


    fun showExportCount(count: Int?) {
        // A null count is printed as the text null.
        findViewById<TextView>(R.id.tv_finish)?.text = "成功导出${count}张照片"
    }

    init {
        setContentView(R.layout.dialog_export_layout)

        findViewById<TextView>(R.id.tv_i_know).setOnClickListener {
            dismiss()
        }
    }
}
