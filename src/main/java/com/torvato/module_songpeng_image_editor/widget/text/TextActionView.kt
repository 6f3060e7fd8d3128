package com.torvato.module_songpeng_image_editor.widget.text

import android.content.Context
import android.widget.LinearLayout
import com.torvato.module_songpeng_image_editor.widget.BaseActionView

/** The text panel: opacity (0 to 1) and colour of the text sticker. */
class TextActionView(context: Context) : BaseActionView<LinearLayout>(context, "文字") {
    private var textConfigCallBack: TextConfigCallBack? = null

    interface TextConfigCallBack {
        fun onChangeTextAlpha(textAlpha: Float)

        fun onChangePaintColor(color: Int)
    }

    fun setTextConfigCallBack(textConfigCallBack: TextConfigCallBack) {
        this.textConfigCallBack = textConfigCallBack
    }

    override fun createContent() = LinearLayout(context).apply {
        orientation = VERTICAL
        addView(seekRow("透明度", 100, 100) { textConfigCallBack?.onChangeTextAlpha(it / 100f) })
        addView(colorRow { textConfigCallBack?.onChangePaintColor(it) })
    }
}
