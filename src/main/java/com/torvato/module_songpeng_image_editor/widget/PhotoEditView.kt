package com.torvato.module_songpeng_image_editor.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Shows the photo being edited in its show rect; a filter preview, while set, shows in its place.
 */
class PhotoEditView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private var sourceBitmap: Bitmap? = null
    private var filterBitmap: Bitmap? = null
    private var showRect = RectF()

    fun showImage(bitmap: Bitmap, rect: RectF) {
        sourceBitmap = bitmap
        showRect = RectF(rect)
        invalidate()
    }

    fun getSourceBitmap(): Bitmap? = sourceBitmap

    fun showFilterImage(bitmap: Bitmap) {
        filterBitmap = bitmap
        invalidate()
    }

    fun clearFilter() {
        filterBitmap = null
        invalidate()
    }

    /** The shown photo's size in pixels of this view. */
    fun getShowPhotoSize() = Point(showRect.width().toInt(), showRect.height().toInt())

    override fun onDraw(canvas: Canvas) {
        (filterBitmap ?: sourceBitmap)?.also { canvas.drawBitmap(it, null, showRect, paint) }
    }
}
