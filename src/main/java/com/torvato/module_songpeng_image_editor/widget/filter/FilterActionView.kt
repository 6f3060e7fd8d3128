package com.torvato.module_songpeng_image_editor.widget.filter

import android.content.Context
import android.widget.TextView
import com.torvato.module_songpeng_image_editor.widget.BaseActionView

/** The filter panel: the filter itself is applied by the editor as it opens. */
class FilterActionView(context: Context) : BaseActionView<TextView>(context, "滤镜") {
    override fun createContent() = label("已应用滤镜")
}
