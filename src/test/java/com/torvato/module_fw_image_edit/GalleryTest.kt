/*
 * Drives the gallery module through the launcher. openTab starts MainActivity and clicks a tab by
 * its text, and clickRow taps a row by adapter position. Preset tabs open the PictureSelector and
 * hand the picked photo to PhotoFilterActivity. The 我的作品 tab lists PNGs written into the external
 * editPic directory, and its selection, delete, save and edit act on tempSelectPaths, which @After
 * empties. The tests expect the editor a work opens in to follow the tool name before the dash in
 * its file name.
 */
package com.torvato.module_fw_image_edit

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.torvato.app.AppTestSupport
import com.torvato.module_fw_image_edit.activity.MosaicActivity
import com.torvato.module_fw_image_edit.activity.MyImageEditActivity
import com.torvato.module_fw_image_edit.model.tempSelectPaths
import com.torvato.module_songpeng_image_editor.activity.PhotoFilterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GalleryTest : AppTestSupport() {
    /**
     * A getter, so the directory is looked up on each use; !! makes a missing external directory
     * fail the test.
     */
    private val editPic get() = app.getExternalFilesDir("editPic")!!

    /**
     * tempSelectPaths is a top-level list that outlives every activity, so one test's selection
     * would otherwise carry into the next.
     */
    @After
    fun clearSelection() = tempSelectPaths.clear()

    /** The launcher with the tab [type] open. */
    private fun openTab(type: String): GalleryContentFragment {
        // launch registers the controller, so this activity is closed after the test even when a
        // test opens several.
        val activity = launch(Intent(app, MainActivity::class.java)) as FragmentActivity
        activity.window.decorView.withText(type).performClick()
        idle()
        // single() fails if the tab click leaves zero or several gallery fragments attached.
        return activity.supportFragmentManager.fragments.filterIsInstance<GalleryContentFragment>().single()
    }

    private fun GalleryContentFragment.clickRow(position: Int) {
        // Only rows already laid out have a view holder, so the row must be on screen; !! turns an
        // off-screen row into a failure.
        binding.rvGalleryList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Works in editPic, the first one the oldest. */
    private fun works(vararg names: String) = names.mapIndexed { i, name ->
        writePng(File(editPic, name), 40, 20).apply { setLastModified(1_000_000L * (i + 1)) }.path
    }

    /**
     * Polls up to 100 times. Each pass sleeps 20 ms of real time for background work, then
     * advances the main looper by 100 ms. That is about 2 s of wall time and 10 s of looper time
     * before the error.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            Thread.sleep(20)
            idle(100)
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun presetOpensThePickerAndThePickedPhotoInTheFilterEditor() {
        // Granted up front so the row click goes straight to the picker rather than to a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val fragment = openTab("经典")
        idle(1000) // PictureSelector ignores a tap within 600 ms of the clock's start as a double tap.
        fragment.clickRow(0)
        // The picker is started from the fragment's activity, so it is read from that activity's
        // shadow.
        val picker = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, picker.component!!.className)

        val picked = LocalMedia.create().apply { path = "content://media/external/images/7" }
        // Calls the result listener held by the picker config as if one image had been picked,
        // without running the picker activity.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        val editor = shadowOf(app).nextStartedActivity
        assertEquals(PhotoFilterActivity::class.java.name, editor.component!!.className)
        assertEquals("content://media/external/images/7", editor.getStringExtra("uri"))
        // The filter name comes from the tapped preset: row 0 of 经典 carries 黑白.
        assertEquals("黑白", editor.getStringExtra("TYPE_FILTER_NAME"))
    }

    @Test
    fun refusedPermissionOpensNothing() {
        // No permission is granted here, so the row click asks for it instead of opening the
        // picker.
        val fragment = openTab("经典")
        fragment.clickRow(0)
        val request = shadowOf(fragment.requireActivity()).lastRequestedPermission
        // -1 is PackageManager.PERMISSION_DENIED, the user refusing.
        fragment.requireActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        assertEquals("请开启权限", latestToast())
        // Drains every started intent; the only one must be the permission request, so neither the
        // picker nor an editor was opened.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals(listOf(PackageManager.ACTION_REQUEST_PERMISSIONS), started.map { it.action })
    }

    @Test
    fun myWorksListsTheWorksNewestFirstOrTheEmptyView() {
        // Opened before any work exists, so the empty view must show.
        assertEquals(View.VISIBLE, openTab("我的作品").binding.emptyView.constraint.visibility)
        // works gives 黑白-1 the timestamp 1,000,000 ms and 鲜明-2 the timestamp 2,000,000 ms, so 鲜明-2
        // is newer and must come first.
        val (older, newer) = works("黑白-1.png", "鲜明-2.png")
        // A second launch, so the list is read again from disk.
        val fragment = openTab("我的作品")
        assertEquals(listOf(newer, older), (fragment.binding.rvGalleryList.adapter as com.torvato.module_fw_image_edit.adapter.MyDraftAdapter).data)
        assertEquals(View.GONE, fragment.binding.emptyView.constraint.visibility)
    }

    @Test
    fun selectingShowsTheBottomBarAndCancelClearsIt() {
        works("黑白-1.png", "鲜明-2.png")
        val fragment = openTab("我的作品")
        // Newest first puts 鲜明-2 in row 0; one selected work shows the bar with edit.
        fragment.clickRow(0)
        assertEquals(View.VISIBLE, fragment.binding.clBottomBar.visibility)
        assertEquals(View.VISIBLE, fragment.binding.tvEdit.visibility)
        fragment.clickRow(1)
        // Edit is shown for one selected work and hidden for two; clicking row 1 again deselects
        // it and edit returns.
        assertEquals(View.GONE, fragment.binding.tvEdit.visibility)
        fragment.clickRow(1)
        assertEquals(View.VISIBLE, fragment.binding.tvEdit.visibility)
        fragment.binding.tvCancel.performClick()
        assertTrue(tempSelectPaths.isEmpty())
        assertEquals(View.GONE, fragment.binding.clBottomBar.visibility)
    }

    @Test
    fun editIsHiddenForWorksOfToolsWithoutAnEditor() {
        // Each file name starts with one of these tool names, and each must hide edit even as the
        // only selection.
        val names = listOf("图转视频", "图片转动画", "台词拼接", "配乐", "海报设计")
        works(*names.map { "$it-1.png" }.toTypedArray())
        val fragment = openTab("我的作品")
        for (row in names.indices) {
            // Select, check, deselect, so only one work is selected at a time.
            fragment.clickRow(row)
            assertEquals(View.GONE, fragment.binding.tvEdit.visibility)
            fragment.clickRow(row)
        }
    }

    @Test
    fun deleteRemovesTheSelectedFilesAndRows() {
        // Row 0 is the newer file, 鲜明-2, so it is deleted and 黑白-1 is kept.
        val (kept, deleted) = works("黑白-1.png", "鲜明-2.png")
        val fragment = openTab("我的作品")
        fragment.clickRow(0)
        fragment.binding.tvDelete.performClick()
        // Files are checked only after the selection empties, which is when the delete has
        // finished.
        waitFor { tempSelectPaths.isEmpty() }
        assertFalse(File(deleted).exists())
        assertTrue(File(kept).exists())
        assertEquals(listOf(kept), (fragment.binding.rvGalleryList.adapter as com.torvato.module_fw_image_edit.adapter.MyDraftAdapter).data)
        assertEquals("删除成功!", latestToast())
    }

    @Test
    fun saveCopiesTheSelectedWorksIntoThePublicGallery() {
        val (work) = works("黑白-1.png")
        val fragment = openTab("我的作品")
        fragment.clickRow(0)
        fragment.binding.tvSave.performClick()
        waitFor { tempSelectPaths.isEmpty() }
        // Robolectric records content inserts; exactly one must go to the external images table,
        // named after the work.
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("黑白-1.png", insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        // Saving copies the work: the file in editPic stays.
        assertTrue(File(work).exists())
        assertEquals("保存成功!", latestToast())
    }

    @Test
    fun editOpensTheEditorNamedInThePath() {
        // The selection is set directly, one path at a time, rather than by clicking rows.
        val paths = works("图片翻转-1.png", "马赛克-2.png", "图片美化-3.png", "黑白-4.png")
        val fragment = openTab("我的作品")
        val opened = paths.map { path ->
            tempSelectPaths.apply { clear(); add(path) }
            fragment.binding.tvEdit.performClick()
            (shadowOf(fragment.requireActivity()).nextStartedActivity ?: shadowOf(app).nextStartedActivity)
        }
        assertEquals(MyImageEditActivity::class.java.name, opened[0].component!!.className)
        assertEquals(4, opened[0].getIntExtra("mode", 0))
        assertEquals(MosaicActivity::class.java.name, opened[1].component!!.className)
        assertEquals(paths[1], opened[1].getStringExtra("save_path"))
        // 图片美化 starts no activity, so both shadows return null.
        assertNull(opened[2])
        assertEquals(PhotoFilterActivity::class.java.name, opened[3].component!!.className)
        assertEquals("黑白", opened[3].getStringExtra("TYPE_FILTER_NAME"))
        assertEquals(paths[3], opened[3].getStringExtra("savePath"))
        assertEquals(Uri.fromFile(File(paths[3])).toString(), opened[3].getStringExtra("uri"))
    }

    @Test
    fun flipAndMosaicEditorsWriteTheWorkBack() {
        val (flip, mosaic) = works("图片翻转-1.png", "马赛克-2.png")
        // Left part red, the rest blue.
        val image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLUE)
            // Columns 0–29 are red and 30–63 blue, so after a left-right flip pixel (0, 0) is
            // blue.
            for (x in 0 until 30) for (y in 0 until 64) setPixel(x, y, Color.RED)
        }
        // works() wrote plain PNGs, so both works are overwritten with this two-colour image.
        for (path in listOf(flip, mosaic)) File(path).outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val fragment = openTab("我的作品")

        tempSelectPaths.add(flip)
        fragment.binding.tvEdit.performClick()
        // Robolectric only records the start; the recorded intent is launched by hand.
        val flipEditor = launch(shadowOf(fragment.requireActivity()).nextStartedActivity)
        flipEditor.window.decorView.withText("翻转").performClick()
        flipEditor.window.decorView.withText("保存").performClick()
        assertTrue(flipEditor.isFinishing)
        // Saving writes over the work's own file and finishes the editor.
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(flip).getPixel(0, 0))

        tempSelectPaths.apply { clear(); add(mosaic) }
        fragment.binding.tvEdit.performClick()
        val mosaicEditor = launch(shadowOf(fragment.requireActivity()).nextStartedActivity) as MosaicActivity
        // The mosaic drawing view is the second child of the content root's first child.
        val view = mosaicEditor.window.decorView.let { root ->
            (root.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0).let { (it as android.view.ViewGroup).getChildAt(1) }
        }
        // For the 64-pixel-wide image, 30/64 of the view width lands on the red-blue border at
        // image x = 30.
        val x = view.width * 30f / 64 // where red meets blue, in view pixels (the image fills the width)
        // Down and up at one point, halfway down: a single touch on the border.
        view.drag(x to view.height / 2f, x to view.height / 2f)
        mosaicEditor.window.decorView.withText("保存").performClick()
        assertTrue(mosaicEditor.isFinishing)
        // Pixel (28, 32), next to the touch, must come out blue, while (28, 0) at the top edge
        // keeps its red.
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(mosaic).getPixel(28, 32))
        assertEquals(Color.RED, BitmapFactory.decodeFile(mosaic).getPixel(28, 0))
    }

    @Test
    fun mosaicOfAnUnreadableImageClosesWithAToast() {
        // /missing.png does not exist, so loading fails and the activity finishes during launch.
        val activity = launch(Intent(app, MosaicActivity::class.java).putExtra("src_path", "/missing.png"))
        assertTrue(activity.isFinishing)
        assertEquals("图片加载失败", latestToast())
    }
}
