package com.torvato.module_songpeng_image_editor.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.torvato.lib_base.BaseApplication
import com.torvato.lib_base.utils.saveImage
import com.torvato.lib_base.viewModel.BaseViewModel2
import com.torvato.module_songpeng_image_editor.entity.EditAction
import com.torvato.module_songpeng_image_editor.entity.EditImageData
import com.torvato.module_songpeng_image_editor.entity.FilterData
import com.torvato.module_songpeng_image_editor.operation.OperationUtils
import com.torvato.module_songpeng_image_editor.utils.EditImageBuildUtils
import com.torvato.module_songpeng_image_editor.widget.cut.CutView
import com.torvato.module_songpeng_image_editor.widget.text.TextStickerView
import org.wysaid.nativePort.CGENativeLibrary
import java.io.File
import kotlin.math.roundToInt

/**
 * Loads the photo and runs the edits. Each edit writes its result to a file, records an
 * [EditAction] from the shown image's file to it in [OperationUtils], and shows the result.
 * The overlays (board, text, crop frame) are given in the shown photo's size,
 * showWidth x showHeight.
 */
class PhotoEditModel : BaseViewModel2() {
    /** The source photo, once loaded. */
    val sourceImageData = MutableLiveData<Bitmap>()

    /** The edited image to show. */
    val editImageData = MutableLiveData<Bitmap>()

    /** The file of the shown edited image. */
    val editImagePath = MutableLiveData<String>()

    private val context get() = BaseApplication.getApplication()

    /** Loads EditImageData.imageUri: a content:// or file:// uri, or a plain path. */
    fun buildImage() {
        val uri = EditImageData.imageUri ?: return
        val bitmap = when {
            uri.startsWith("content://") -> context.contentResolver.openInputStream(Uri.parse(uri))
                ?.use { BitmapFactory.decodeStream(it) }

            uri.startsWith("file://") -> BitmapFactory.decodeFile(Uri.parse(uri).path)
            else -> BitmapFactory.decodeFile(uri)
        }
        bitmap?.also { sourceImageData.value = it }
    }

    fun loadImageToEditView(path: String) {
        BitmapFactory.decodeFile(path)?.also {
            editImagePath.value = path
            editImageData.value = it
        }
    }

    /** Shows the draft's edited image (EditImageData.imagePath) as one edit of [source]. */
    fun loadDraftData(source: Bitmap) {
        val path = EditImageData.imagePath ?: return
        OperationUtils.addOperation(EditAction(saveToCache(source), path))
        loadImageToEditView(path)
    }

    /** Writes [bitmap] to [savePath] when given, else to a new file in "editPic". */
    fun saveToLocal(filterName: String, bitmap: Bitmap, savePath: String, message: String) {
        val file = if (savePath.isNotEmpty()) {
            File(savePath)
        } else {
            File(context.getExternalFilesDir("editPic"), "$filterName-${System.currentTimeMillis()}.png")
        }
        if (saveImage(bitmap, file)) {
            ToastUtils.showShort(message)
        }
    }

    fun onFilterHandler(
        bitmap: Bitmap, filterData: FilterData,
        showWidth: Int, showHeight: Int, width: Int, height: Int
    ) {
        CGENativeLibrary.filterImage_MultipleEffects(
            bitmap, filterData.filterConfig, filterData.filterIntensity
        )?.also { commit(bitmap, it) }
    }

    /** Lays the board (drawn over the whole shown photo) onto the photo. */
    fun onGraffitiHandler(
        bitmap: Bitmap, boardBitmap: Bitmap,
        showWidth: Int, showHeight: Int, width: Int, height: Int
    ) {
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawBitmap(boardBitmap, null, Rect(0, 0, result.width, result.height), null)
        commit(bitmap, result)
    }

    fun onTextHandler(
        bitmap: Bitmap, textStickerView: TextStickerView,
        showWidth: Int, showHeight: Int, width: Int, height: Int
    ) {
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).apply {
            scale(result.width / showWidth.toFloat(), result.height / showHeight.toFloat())
            translate(-EditImageBuildUtils.showRectF.left, -EditImageBuildUtils.showRectF.top)
            textStickerView.drawText(this)
        }
        commit(bitmap, result)
    }

    /** Crops the photo to the frame; nothing happens while no frame is set. */
    fun onCutHandler(
        bitmap: Bitmap, cutView: CutView,
        showWidth: Int, showHeight: Int, width: Int, height: Int
    ) {
        val frame = cutView.getCutRect()
        if (frame.isEmpty) return
        val scaleX = bitmap.width / showWidth.toFloat()
        val scaleY = bitmap.height / showHeight.toFloat()
        val left = (frame.left * scaleX).roundToInt().coerceIn(0, bitmap.width - 1)
        val top = (frame.top * scaleY).roundToInt().coerceIn(0, bitmap.height - 1)
        val right = (frame.right * scaleX).roundToInt().coerceIn(left + 1, bitmap.width)
        val bottom = (frame.bottom * scaleY).roundToInt().coerceIn(top + 1, bitmap.height)
        commit(bitmap, Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top))
    }

    private fun commit(shown: Bitmap, result: Bitmap) {
        val oldPath = editImagePath.value ?: saveToCache(shown)
        val targetPath = saveToCache(result)
        OperationUtils.addOperation(EditAction(oldPath, targetPath))
        editImagePath.value = targetPath
        editImageData.value = result
    }

    private fun saveToCache(bitmap: Bitmap): String {
        val file = File(context.cacheDir, "edit_${System.nanoTime()}.png")
        saveImage(bitmap, file)
        return file.absolutePath
    }
}
