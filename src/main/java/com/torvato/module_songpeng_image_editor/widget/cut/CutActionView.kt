package com.torvato.module_songpeng_image_editor.widget.cut

import android.content.Context
import android.widget.LinearLayout
import com.torvato.module_songpeng_image_editor.constants.CutType
import com.torvato.module_songpeng_image_editor.widget.BaseActionView

/** The crop panel: one choice per frame shape. */
class CutActionView(context: Context) : BaseActionView<LinearLayout>(context, "裁剪") {
    private var cutConfigCallBack: CutConfigCallBack? = null

    interface CutConfigCallBack {
        fun onCutConfigChange(cutType: CutType)
    }

    fun setCutConfigCallBack(cutConfigCallBack: CutConfigCallBack) {
        this.cutConfigCallBack = cutConfigCallBack
    }

    override fun createContent() = LinearLayout(context).apply {
        for (cutType in CutType.values()) {
            addView(label(cutType.label).apply {
                setOnClickListener { cutConfigCallBack?.onCutConfigChange(cutType) }
            })
        }
    }
}
