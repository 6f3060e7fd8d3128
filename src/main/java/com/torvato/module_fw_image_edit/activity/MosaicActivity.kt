package com.torvato.module_fw_image_edit.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.torvato.lib_base.utils.saveImage
import java.io.File
import kotlin.math.max
import kotlin.math.min

/**
 * Mosaic tool: shows the image at "src_path"; dragging over it turns the blocks under the finger
 * into mosaic; 保存 writes the image to "save_path" and closes. An unreadable image is toasted and
 * the screen closes.
 */
class MosaicActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = BitmapFactory.decodeFile(intent.getStringExtra("src_path")) ?: run {
            ToastUtils.showShort("图片加载失败")
            finish()
            return
        }
        val mosaicView = MosaicView(this, source.copy(Bitmap.Config.ARGB_8888, true))
        val save = TextView(this).apply {
            text = "保存"
            setPadding(32, 32, 32, 32)
            setOnClickListener {
                val file = File(intent.getStringExtra("save_path") ?: return@setOnClickListener)
                if (saveImage(mosaicView.bitmap, file)) finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(save)
            addView(mosaicView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
    }

    /** Shows [bitmap] fitted in the view and paints mosaic blocks into it where it is touched. */
    class MosaicView(context: Context, val bitmap: Bitmap) : View(context) {
        private val blockSize = max(4, min(bitmap.width, bitmap.height) / 32)
        private val showRect = RectF()
        private val blockPaint = Paint()

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            val scale = min(w / bitmap.width.toFloat(), h / bitmap.height.toFloat())
            val left = (w - bitmap.width * scale) / 2
            val top = (h - bitmap.height * scale) / 2
            showRect.set(left, top, left + bitmap.width * scale, top + bitmap.height * scale)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawBitmap(bitmap, null, showRect, null)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val x = ((event.x - showRect.left) * bitmap.width / showRect.width()).toInt()
            val y = ((event.y - showRect.top) * bitmap.height / showRect.height()).toInt()
            // The block under the finger and its eight neighbours.
            for (bx in x / blockSize - 1..x / blockSize + 1) {
                for (by in y / blockSize - 1..y / blockSize + 1) {
                    fillBlock(bx * blockSize, by * blockSize)
                }
            }
            invalidate()
            return true
        }

        /** Fills the block at ([left], [top]) with the colour of its centre. */
        private fun fillBlock(left: Int, top: Int) {
            if (left < 0 || top < 0 || left >= bitmap.width || top >= bitmap.height) return
            val right = min(left + blockSize, bitmap.width)
            val bottom = min(top + blockSize, bitmap.height)
            blockPaint.color = bitmap.getPixel((left + right) / 2, (top + bottom) / 2)
            Canvas(bitmap).drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), blockPaint)
        }
    }
}
