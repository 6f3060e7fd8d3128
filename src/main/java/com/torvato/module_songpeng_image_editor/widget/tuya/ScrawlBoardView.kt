/*
 * Keeps finger strokes over a bitmap as a list of path-and-paint pairs, plus a list of undone
 * strokes that redo takes back from. Touch events grow the last stroke, and colour, width and mode
 * are read only when a stroke starts, so the setters affect the next stroke. Undo, redo and clear
 * end in changed(), which redraws and calls the operation listener; a finished touch stroke calls
 * the listener too. getSrawBoardBitmap renders the same strokes onto a copy of the background.
 */
package com.torvato.module_songpeng_image_editor.widget.tuya

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The paint board over the photo: finger strokes with the pen or the eraser, which can be undone
 * and redone. The operation listener hears of every change of the strokes.
 */
class ScrawlBoardView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Each stroke keeps its own Paint, so later changes to colour, width or mode leave strokes
     * already drawn as they were.
     */
    private class Stroke(val path: Path, val paint: Paint)

    /**
     * Strokes in drawing order; the last entry is the one a touch extends and the one undo
     * removes.
     */
    private val strokes = mutableListOf<Stroke>()
    /**
     * Used as a stack: undo pushes onto the end and redo pops from it, e.g. strokes [A, B] after
     * undo are [A] with [B] undone, and redo gives [A, B] again.
     */
    private val undone = mutableListOf<Stroke>()
    private var background: Bitmap? = null
    private var color = Color.RED
    private var lineWidth = 10f
    private var eraserWidth = 40f
    private var paintType = PAINT_TYPE_PEN
    private var operationListener: (() -> Unit)? = null

    fun setOperationListener(listener: () -> Unit) {
        operationListener = listener
    }

    /** The bitmap the strokes are drawn on. */
    fun setBackground(bitmap: Bitmap) {
        background = bitmap
        invalidate()
    }

    fun setColor(color: Int) {
        this.color = color
    }

    fun setLineWidth(width: Int) {
        lineWidth = width.toFloat()
    }

    fun setEraserWidth(width: Int) {
        eraserWidth = width.toFloat()
    }

    /** [PAINT_TYPE_PEN] or [PAINT_TYPE_ERASER]. */
    fun setPaintType(paintType: Int) {
        this.paintType = paintType
    }

    fun hasUndo() = strokes.isNotEmpty()

    fun hasRedo() = undone.isNotEmpty()

    fun undoPath() {
        if (strokes.isNotEmpty()) undone.add(strokes.removeAt(strokes.lastIndex))
        changed()
    }

    fun redoPath() {
        if (undone.isNotEmpty()) strokes.add(undone.removeAt(undone.lastIndex))
        changed()
    }

    fun clearScrawlBoard() {
        strokes.clear()
        undone.clear()
        changed()
    }

    /** The background with the strokes drawn on it. */
    fun getSrawBoardBitmap(): Bitmap {
        // The copy is mutable, as drawing through a Canvas needs; without a background, a blank
        // bitmap of the view's current size is used.
        val bitmap = background?.copy(Bitmap.Config.ARGB_8888, true)
            ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawStrokes(Canvas(bitmap))
        return bitmap
    }

    private fun drawStrokes(canvas: Canvas) {
        strokes.forEach { canvas.drawPath(it.path, it.paint) }
    }

    private fun changed() {
        invalidate()
        operationListener?.invoke()
    }

    override fun onDraw(canvas: Canvas) {
        background?.also { canvas.drawBitmap(it, 0f, 0f, null) }
        // A layer of its own, so that the eraser clears strokes only.
        val layer = canvas.saveLayer(null, null)
        drawStrokes(canvas)
        canvas.restoreToCount(layer)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A new stroke takes its Paint from the current settings; clearing the undone list
                // means strokes undone before this touch can no longer be redone.
                strokes.add(Stroke(Path().apply { moveTo(event.x, event.y) }, newPaint()))
                undone.clear()
            }

            MotionEvent.ACTION_MOVE -> strokes.last().path.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                strokes.last().path.lineTo(event.x, event.y)
                // Only lifting the finger reports the stroke to the listener; moves just redraw.
                operationListener?.invoke()
            }
        }
        invalidate()
        return true
    }

    private fun newPaint() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        if (paintType == PAINT_TYPE_ERASER) {
            strokeWidth = eraserWidth
            // CLEAR makes the pixels under the stroke transparent, which is why no colour is set
            // for the eraser.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        } else {
            strokeWidth = lineWidth
            color = this@ScrawlBoardView.color
        }
    }

    companion object {
        const val PAINT_TYPE_PEN = 0
        const val PAINT_TYPE_ERASER = 1
    }
}
