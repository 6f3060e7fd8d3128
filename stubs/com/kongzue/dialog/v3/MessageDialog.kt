/*
 * Stand-in for the kongzue DialogV3 library's MessageDialog (not served by any registry): a
 * message with an OK and a cancel button, on Android's AlertDialog.
 */
package com.kongzue.dialog.v3

import android.content.Context
import android.view.View

class MessageDialog private constructor() : BaseDialog() {
    private var onOkButtonClickListener: OnDialogButtonClickListener? = null
    private var onCancelButtonClickListener: OnDialogButtonClickListener? = null

    fun setOnOkButtonClickListener(listener: OnDialogButtonClickListener) = apply {
        onOkButtonClickListener = listener
    }

    fun setOnCancelButtonClickListener(listener: OnDialogButtonClickListener) = apply {
        onCancelButtonClickListener = listener
    }

    override fun onOk(v: View) = onOkButtonClickListener?.onClick(this, v) ?: false

    override fun onCancel(v: View) = onCancelButtonClickListener?.onClick(this, v) ?: false

    companion object {
        fun show(
            context: Context, title: String, message: String,
            okButton: String, cancelButton: String
        ) = MessageDialog().apply { show(context, title, message, null, okButton, cancelButton) }
    }
}
