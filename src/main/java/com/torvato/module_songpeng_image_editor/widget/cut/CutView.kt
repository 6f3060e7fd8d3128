package com.torvato.module_songpeng_image_editor.widget.cut

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.torvato.module_songpeng_image_editor.constants.CutType
import kotlin.math.min

/**
 * The crop frame over the shown photo: the largest frame of the chosen shape inside the photo,
 * centred; a drag moves it within the photo. Outside the frame the photo is dimmed.
 */
class CutView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val photoRect = RectF()
    private val frame = RectF()
    private var photoWidth = 0
    private var photoHeight = 0
    private var lastX = 0f
    private var lastY = 0f
    private val dimPaint = Paint().apply { color = Color.argb(150, 0, 0, 0) }
    private val framePaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    /** The shown photo's size. */
    fun setVideoWH(width: Int, height: Int) {
        photoWidth = width
        photoHeight = height
    }

    /** Where the shown photo stands in this view. */
    fun setMargin(left: Float, top: Float, right: Float, bottom: Float) {
        photoRect.set(left, top, left + photoWidth, top + photoHeight)
    }

    fun setRateMode(cutType: CutType) {
        val ratio = if (cutType == CutType.CUT_ORIGIN) photoRect.width() / photoRect.height() else cutType.ratio
        val width = min(photoRect.width(), photoRect.height() * ratio)
        val height = width / ratio
        frame.set(0f, 0f, width, height)
        frame.offset(photoRect.centerX() - width / 2, photoRect.centerY() - height / 2)
        invalidate()
    }

    /** The frame relative to the shown photo's top left corner. */
    fun getCutRect() = RectF(frame).apply { offset(-photoRect.left, -photoRect.top) }

    override fun onDraw(canvas: Canvas) {
        if (frame.isEmpty) return
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top, dimPaint)
        canvas.drawRect(0f, frame.bottom, width.toFloat(), height.toFloat(), dimPaint)
        canvas.drawRect(0f, frame.top, frame.left, frame.bottom, dimPaint)
        canvas.drawRect(frame.right, frame.top, width.toFloat(), frame.bottom, dimPaint)
        canvas.drawRect(frame, framePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            val dx = (event.x - lastX).coerceIn(photoRect.left - frame.left, photoRect.right - frame.right)
            val dy = (event.y - lastY).coerceIn(photoRect.top - frame.top, photoRect.bottom - frame.bottom)
            frame.offset(dx, dy)
            invalidate()
        }
        lastX = event.x
        lastY = event.y
        return !frame.isEmpty
    }
}
