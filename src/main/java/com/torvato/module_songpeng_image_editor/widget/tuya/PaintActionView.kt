/*
 * Builds the paint panel as a vertical column: a row with pen and eraser labels, then a size row,
 * a colour row and an eraser-size row, each forwarding the user's choice to the
 * PaintConfigCallBack given to setPaintConfigCallBack. Every call goes through ?., so nothing is
 * reported before a callback is set.
 */
package com.torvato.module_songpeng_image_editor.widget.tuya

import android.content.Context
import android.widget.LinearLayout
import com.torvato.module_songpeng_image_editor.widget.BaseActionView

/** The paint panel: pen or eraser, pen size (dp), colour, eraser size (dp). */
class PaintActionView(context: Context) : BaseActionView<LinearLayout>(context, "涂鸦") {
    private var paintConfigCallBack: PaintConfigCallBack? = null

    interface PaintConfigCallBack {
        fun onChangePaintSize(paintSize: Int)

        fun onChangePaintColor(color: Int)

        fun onChangePaintMode(paintMode: Int)

        fun onChangeEraserSize(eraserSize: Int)
    }

    fun setPaintConfigCallBack(paintConfigCallBack: PaintConfigCallBack) {
        this.paintConfigCallBack = paintConfigCallBack
    }

    override fun createContent() = LinearLayout(context).apply {
        orientation = VERTICAL
        addView(LinearLayout(context).apply {
            addView(label("画笔").apply {
                // Mode changes pass ScrawlBoardView's type constants, which are the values its
                // setPaintType takes.
                setOnClickListener { paintConfigCallBack?.onChangePaintMode(ScrawlBoardView.PAINT_TYPE_PEN) }
            })
            addView(label("橡皮擦").apply {
                setOnClickListener { paintConfigCallBack?.onChangePaintMode(ScrawlBoardView.PAINT_TYPE_ERASER) }
            })
        })
        // One is added to the row's value before it is passed on, so a value of 0 gives a size of
        // 1; the eraser row below does the same.
        addView(seekRow("粗细", 30, 4) { paintConfigCallBack?.onChangePaintSize(it + 1) })
        addView(colorRow { paintConfigCallBack?.onChangePaintColor(it) })
        addView(seekRow("橡皮擦大小", 60, 15) { paintConfigCallBack?.onChangeEraserSize(it + 1) })
    }
}
