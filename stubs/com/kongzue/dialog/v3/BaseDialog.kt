/*
 * Stand-in for the kongzue DialogV3 library (not served by any registry): its dialogs are shown
 * here as Android AlertDialogs. A button listener that returns true keeps the dialog open.
 */
package com.kongzue.dialog.v3

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

fun interface OnDialogButtonClickListener {
    fun onClick(baseDialog: BaseDialog, v: View): Boolean
}

fun interface OnInputDialogButtonClickListener {
    fun onClick(baseDialog: BaseDialog, v: View, inputStr: String): Boolean
}

abstract class BaseDialog {
    lateinit var dialog: AlertDialog
        private set

    /** Shows the dialog; each button closes it unless its handler returns true. */
    protected fun show(
        context: Context, title: String, message: String, view: View?,
        okButton: String, cancelButton: String
    ) {
        dialog = AlertDialog.Builder(context).setTitle(title).setMessage(message).setView(view)
            .setPositiveButton(okButton, null).setNegativeButton(cancelButton, null).show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { if (!onOk(it)) doDismiss() }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { if (!onCancel(it)) doDismiss() }
    }

    protected abstract fun onOk(v: View): Boolean

    protected open fun onCancel(v: View) = false

    fun doDismiss() {
        dialog.dismiss()
    }
}
