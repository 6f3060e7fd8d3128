package com.torvato.module_songpeng_image_editor.widget.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.blankj.utilcode.util.ConvertUtils
import kotlin.math.abs

/**
 * A line of text over the photo: drag moves it, a tap on it tells the action listener.
 */
class TextStickerView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = ConvertUtils.sp2px(24f).toFloat()
        textAlign = Paint.Align.CENTER
    }
    private var centerX = Float.NaN
    private var baseline = Float.NaN
    private var downX = 0f
    private var downY = 0f
    private var moved = false
    private var onActionListener: (() -> Unit)? = null

    var text: String = ""
        set(value) {
            field = value
            invalidate()
        }

    fun setOnActionListener(listener: () -> Unit) {
        onActionListener = listener
    }

    /** Opacity from 0 to 1. */
    fun setTextAlpha(textAlpha: Float) {
        paint.alpha = (textAlpha * 255).toInt()
        invalidate()
    }

    fun setTextColor(color: Int) {
        val alpha = paint.alpha
        paint.color = color
        paint.alpha = alpha
        invalidate()
    }

    /** Draws the text where it stands in this view. */
    fun drawText(canvas: Canvas) {
        if (centerX.isNaN()) {
            centerX = width / 2f
            baseline = height / 2f
        }
        canvas.drawText(text, centerX, baseline, paint)
    }

    override fun onDraw(canvas: Canvas) {
        drawText(canvas)
    }

    private fun textBounds() = Rect().also {
        paint.getTextBounds(text, 0, text.length, it)
        it.offset(centerX.toInt() - it.width() / 2 - it.left, baseline.toInt())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!textBounds().contains(event.x.toInt(), event.y.toInt())) return false
                downX = event.x
                downY = event.y
                moved = false
            }

            MotionEvent.ACTION_MOVE -> {
                val slop = ViewConfiguration.get(context).scaledTouchSlop
                if (abs(event.x - downX) > slop || abs(event.y - downY) > slop) moved = true
                if (moved) {
                    centerX += event.x - downX
                    baseline += event.y - downY
                    downX = event.x
                    downY = event.y
                    invalidate()
                }
            }

            MotionEvent.ACTION_UP -> if (!moved) onActionListener?.invoke()
        }
        return true
    }
}
