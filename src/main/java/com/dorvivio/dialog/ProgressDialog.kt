/*
 * Shows a progress dialog that can't be cancelled; callers pass a count and a total, it shows them
 * as a percent, and it dismisses itself once the count reaches the total.
 */
package com.dorvivio.dialog

import android.content.Context
import android.widget.ProgressBar
import com.dorvivio.diskdiggerpro.R
import com.lorvaria.base.view.dialog.BaseDialog

class ProgressDialog(context: Context?): BaseDialog(context) {

    var progressBar: ProgressBar? = null

    init {
        setContentView(R.layout.dialog_progress)
        progressBar = findViewById(R.id.progress_bar)
        setCancelable(false)
    }

    fun updateProgress(count: Int?, total: Int?) {
        if (count == null || total == null) return
        // With a zero total and a count of zero or more, this branch runs, so the division below
        // is skipped.
        if (count >= total) {
            progressBar?.progress = 100
            dismiss()
        } else {
            // For example, 3 of 8 gives 37.5, shown as 37.
            val progress = count.toFloat() / total * 100
            progressBar?.progress = progress.toInt()
            if (progress >= 100) {
                dismiss()
            }
        }
    }
}
