/*
 * Copies an image file into the shared Pictures collection. It builds MediaStore metadata from the
 * file's name and extension, inserts a row, and then streams the file's bytes into the content URI
 * it gets back. One instance is shared through getInstance.
 */
package com.torvato.lib_base.utils.fileXX

import android.content.ContentValues
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.AppUtils
import com.torvato.lib_base.BaseApplication
import java.io.File

/**
 * Puts image files into the public Pictures collection through MediaStore (Android Q and later).
 */
class IFileUtils private constructor() {

    /** Copies the file at [path] into Pictures/<app name>; false when it could not be written. */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun saveImage2GalleryByPath(path: String): Boolean {
        val file = File(path)
        val resolver = BaseApplication.getApplication().contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            // The type comes from the lower-cased extension, so "a.JPG" gives image/jpeg; an
            // unknown or missing extension falls back to image/png.
            put(
                MediaStore.Images.Media.MIME_TYPE,
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
                    ?: "image/png"
            )
            put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/${AppUtils.getAppName()}")
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: return false
        val output = resolver.openOutputStream(uri) ?: return false
        // use closes both streams, even when the copy throws.
        output.use { out -> file.inputStream().use { it.copyTo(out) } }
        return true
    }

    companion object {
        private val instance = IFileUtils()

        @JvmStatic
        fun getInstance(): IFileUtils = instance
    }
}
