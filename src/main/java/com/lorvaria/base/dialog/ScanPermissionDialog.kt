/*
 * Shows a permission explanation dialog that back presses and outside taps can't close. The
 * confirm button calls the caller's PermissionListener and then dismisses. The close image only
 * dismisses. Showing the dialog and tapping either control each report an event.
 */
package com.lorvaria.base.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.lorvaria.base.R
import unnamed.EventReporter

class ScanPermissionDialog(context: Context, val listener: PermissionListener?) : AppCompatDialog(context) {

    interface PermissionListener {

        fun onConfirm()

    }

    /**
     * Called from onCreate after setContentView. It gives the window full width, content height,
     * centred placement and a transparent background.
     */
    fun configureWindow() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val dialogWindow = window
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)
        val params = dialogWindow?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        dialogWindow?.attributes = params
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_scan_permission, null)
        setContentView(view)
        configureWindow()
        view.findViewById<TextView>(R.id.tv_permission_confirm).setOnClickListener {
            // The listener runs before dismiss, and the event is sent after it; with a null
            // listener the button only closes the dialog.
            listener?.onConfirm()
            dismiss()

            EventReporter.report("pop_click", "pop_title", "摄像头权限说明", "ck_module", "开启权限")
        }

        view.findViewById<ImageView>(R.id.iv_dialog_close).setOnClickListener {
            dismiss()

            EventReporter.report("pop_click", "pop_title", "摄像头权限说明", "ck_module", "关闭")
        }

        // Dialog.onCreate runs on the first show of an instance, so this event fires once per
        // dialog object.
        EventReporter.report("pop_show", "pop_title", "摄像头权限说明")
    }
}
