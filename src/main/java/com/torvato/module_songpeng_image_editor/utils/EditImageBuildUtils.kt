package com.torvato.module_songpeng_image_editor.utils

import android.graphics.RectF
import kotlin.math.min

/**
 * Where the image shows in the edit view: [showRectF] is the image scaled to fit
 * [viewWidth] x [viewHeight] and centred.
 */
object EditImageBuildUtils {
    var viewWidth = 0
    var viewHeight = 0
    var showRectF = RectF()

    fun calculateNewSize(width: Int, height: Int) {
        val scale = min(viewWidth / width.toFloat(), viewHeight / height.toFloat())
        val left = (viewWidth - width * scale) / 2
        val top = (viewHeight - height * scale) / 2
        showRectF = RectF(left, top, left + width * scale, top + height * scale)
    }

    fun clear() {
        viewWidth = 0
        viewHeight = 0
        showRectF = RectF()
    }
}
