package com.torvato.module_songpeng_image_editor.widget.sticker

import android.content.Context
import android.widget.TextView
import com.torvato.module_songpeng_image_editor.widget.BaseActionView

/** The sticker panel. */
class StickerActionView(context: Context) : BaseActionView<TextView>(context, "贴纸") {
    override fun createContent() = label("贴纸")
}
