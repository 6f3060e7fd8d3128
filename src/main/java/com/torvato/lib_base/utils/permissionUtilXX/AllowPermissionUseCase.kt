package com.torvato.lib_base.utils.permissionUtilXX

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils

/**
 * Runs an action only once the permission it needs is granted, asking for it first if needed.
 */
object AllowPermissionUseCase {

    /** Reading the gallery's images; refused -> toast [toastContent], the action does not run. */
    fun useGalleryImages(
        activity: ComponentActivity,
        toastTitle: String,
        toastContent: String,
        action: () -> Unit
    ) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            action()
            return
        }
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = activity.activityResultRegistry.register(
            "useGalleryImages", ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher.unregister()
            if (granted) action() else ToastUtils.showShort(toastContent)
        }
        launcher.launch(permission)
    }
}
