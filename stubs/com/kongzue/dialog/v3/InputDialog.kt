/*
 * Stand-in for the kongzue DialogV3 library's InputDialog (not served by any registry): a text
 * field with an OK and a cancel button, on Android's AlertDialog.
 */
package com.kongzue.dialog.v3

import android.content.Context
import android.view.View
import android.widget.EditText

class InputDialog private constructor(context: Context) : BaseDialog() {
    private val editText = EditText(context)
    private var onOkButtonClickListener: OnInputDialogButtonClickListener? = null

    fun setInputText(text: String) = apply {
        editText.setText(text)
        editText.setSelection(text.length)
    }

    fun setOnOkButtonClickListener(listener: OnInputDialogButtonClickListener) = apply {
        onOkButtonClickListener = listener
    }

    override fun onOk(v: View) = onOkButtonClickListener?.onClick(this, v, editText.text.toString()) ?: false

    companion object {
        fun show(context: Context, title: String, message: String) =
            InputDialog(context).apply { show(context, title, message, editText, "确定", "取消") }
    }
}
