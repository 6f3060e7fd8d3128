/*
 * Stand-in for CGENativeLibrary, the native GPU filter renderer (its native library is not served
 * by any registry and is not rebuilt here): filters return an unchanged copy of the image.
 */
package org.wysaid.nativePort

import android.graphics.Bitmap

object CGENativeLibrary {
    private var loadImageCallback: LoadImageCallback? = null
    private var loadImageCallbackArg: Any? = null

    /** How the renderer loads the images a filter rule names. */
    interface LoadImageCallback {
        fun loadImage(name: String, arg: Any): Bitmap?

        fun loadImageOK(bmp: Bitmap, arg: Any)
    }

    @JvmStatic
    fun setLoadImageCallback(callback: LoadImageCallback?, arg: Any?) {
        loadImageCallback = callback
        loadImageCallbackArg = arg
    }

    /** A copy of [bitmap] (null for null); the rule and intensity are not rendered. */
    @JvmStatic
    fun filterImage_MultipleEffects(bitmap: Bitmap?, config: String, intensity: Float): Bitmap? =
        bitmap?.copy(Bitmap.Config.ARGB_8888, true)
}
