package com.torvato.lib_base.utils

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import java.io.File

/** Writes [bitmap] to [file] (replacing it) in the format its extension names; PNG by default. */
fun saveImage(bitmap: Bitmap, file: File): Boolean {
    val format = when (file.extension.lowercase()) {
        "jpg", "jpeg" -> Bitmap.CompressFormat.JPEG
        "webp" -> Bitmap.CompressFormat.WEBP
        else -> Bitmap.CompressFormat.PNG
    }
    return ImageUtils.save(bitmap, file, format)
}
