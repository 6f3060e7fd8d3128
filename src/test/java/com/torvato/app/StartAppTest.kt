/*
 * Launches the app through the package manager's single MAIN/LAUNCHER entry and checks its first
 * screen. It collects the texts shown on the screen, saves a drawing of the window as
 * target/start-screen.png, and expects every key of lvTypeMap and 我的作品 to appear. The one
 * GalleryContentFragment must open on 人像 with three presets in two columns, and clicking the 我的作品
 * text must leave a fragment of that type.
 */
package com.torvato.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torvato.lib_base.BaseApplication
import com.torvato.module_fw_image_edit.GalleryContentFragment
import com.torvato.module_fw_image_edit.model.lvTypeMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Starts the app as its launcher does: the manifest's MAIN/LAUNCHER activity with the real
 * Application. Writes target/start-screen.png and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest : AppTestSupport() {

    @Test
    fun launcherShowsTheCategoryTabsAndTheFirstTabsPresets() {
        // single() fails the test when zero or several launcher activities are declared for this
        // package.
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).single().activityInfo
        val activity = launch(Intent().setClassName(app, launcher.name)) as FragmentActivity
        // Runs posted main-looper work so the fragment and its list are laid out before any view
        // is read.
        idle()
        assertTrue(app is BaseApplication)

        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        // Depth-first walk; isShown skips texts under a hidden ancestor, so only what is on screen
        // is counted.
        fun collect(view: View) {
            if (view is TextView && view.isShown) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(root)
        val screenshot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screenshot))
        // File.outputStream does not create folders, so the relative target directory must already
        // exist in the working directory.
        File("target/start-screen.png").outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen (target/start-screen.png) shows: $texts")

        assertTrue(texts.containsAll(lvTypeMap.keys + "我的作品"))
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GalleryContentFragment>().single()
        assertEquals("人像", fragment.type)
        val presets = fragment.binding.rvGalleryList
        assertEquals(3, presets.adapter!!.itemCount)
        // Each preset is a pair whose second part is the label the list shows.
        assertTrue(texts.containsAll(lvTypeMap.getValue("人像").map { it.second }))
        assertEquals(2, (presets.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount)

        root.withText("我的作品").performClick()
        idle()
        assertEquals("我的作品", (activity.supportFragmentManager.fragments.filterIsInstance<GalleryContentFragment>().single()).type)
    }
}
