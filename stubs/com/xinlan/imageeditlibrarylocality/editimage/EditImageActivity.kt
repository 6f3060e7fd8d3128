/*
 * Stand-in for the image-edit library's EditImageActivity (not served by any registry): shows the
 * image at "file_path"; in mode 4 (flip) 翻转 mirrors it; 保存 writes it to "extra_output" and
 * closes. An image that cannot be read is toasted and the screen closes.
 */
package com.xinlan.imageeditlibrarylocality.editimage

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import java.io.File

open class EditImageActivity : AppCompatActivity() {
    private lateinit var bitmap: Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bitmap = BitmapFactory.decodeFile(intent.getStringExtra(FILE_PATH)) ?: run {
            ToastUtils.showShort("图片加载失败")
            finish()
            return
        }
        val imageView = ImageView(this).apply { setImageBitmap(bitmap) }
        val bar = LinearLayout(this)
        if (intent.getIntExtra(MODE, 0) == MODE_FLIP) {
            bar.addView(TextView(this).apply {
                text = "翻转"
                setPadding(32, 32, 32, 32)
                setOnClickListener {
                    val matrix = Matrix().apply { setScale(-1f, 1f) }
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    imageView.setImageBitmap(bitmap)
                }
            })
        }
        bar.addView(TextView(this).apply {
            text = "保存"
            setPadding(32, 32, 32, 32)
            setOnClickListener { save() }
        })
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            addView(imageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
    }

    private fun save() {
        val file = File(intent.getStringExtra(EXTRA_OUTPUT) ?: return)
        val format = if (file.extension.lowercase() in listOf("jpg", "jpeg")) {
            Bitmap.CompressFormat.JPEG
        } else {
            Bitmap.CompressFormat.PNG
        }
        if (ImageUtils.save(bitmap, file, format)) {
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        const val FILE_PATH = "file_path"
        const val EXTRA_OUTPUT = "extra_output"
        const val MODE = "mode"
        const val MODE_FLIP = 4

        @JvmStatic
        fun start(activity: Activity?, cls: Class<*>, path: String, savePath: String, mode: Int) {
            activity ?: return
            activity.startActivity(
                Intent(activity, cls).putExtra(FILE_PATH, path).putExtra(EXTRA_OUTPUT, savePath)
                    .putExtra(MODE, mode)
            )
        }
    }
}
