/*
 * Exercises PhotoFilterActivity end to end. startEditor routes to it through ARouter with a uri,
 * the filter 黑白 and an optional savePath, then launches the recorded intent. openEditor also waits
 * for the preview and then for the commit the tests expect 300 ms later. History lives in the
 * static OperationUtils, and the undo and redo icons are compared by the resource id each drawable
 * came from. Exports land in the external editPic directory, and the shown photo is the view's
 * source bitmap, checked by size and pixel.
 */
package com.torvato.module_songpeng_image_editor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.torvato.app.AppTestSupport
import com.torvato.lib_aixiutudata.draft.DraftEntity
import com.torvato.module_songpeng_image_editor.activity.PhotoFilterActivity
import com.torvato.module_songpeng_image_editor.entity.DraftInfo
import com.torvato.module_songpeng_image_editor.operation.OperationUtils
import com.torvato.module_songpeng_image_editor.utils.EditImageBuildUtils
import com.torvato.module_songpeng_image_editor.widget.PhotoEditView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoFilterActivityTest : AppTestSupport() {

    /**
     * A 200×100 green PNG; its 2:1 shape and green colour are what the size and pixel checks rely
     * on.
     */
    private fun source() = writePng(File(app.filesDir, "source.png"), 200, 100)

    /** Opens the editor as the gallery does, through ARouter. */
    private fun startEditor(uri: String, savePath: String? = null, extras: Intent.() -> Unit = {}): PhotoFilterActivity {
        // ARouter only records the start; the intent is taken from the application's shadow, and
        // extras are added before launch so the activity sees them when it is created.
        ARouter.getInstance().build("/image_editor/route/ACTIVITY_IMAGE_EDITOR_FILTER")
            .withString("uri", uri).withString("TYPE_FILTER_NAME", "黑白")
            .apply { if (savePath != null) withString("savePath", savePath) }.navigation()
        // extras are applied to the recorded intent itself, so a test can add draft data that the
        // route does not carry.
        val intent = shadowOf(app).nextStartedActivity.apply(extras)
        return launch(intent) as PhotoFilterActivity
    }

    /** Opens the editor and waits for the filter commit, 300 ms after the preview shows. */
    private fun openEditor(uri: String, savePath: String? = null, extras: Intent.() -> Unit = {}) =
        startEditor(uri, savePath, extras).also { it.awaitPreview(); idle(300) }

    /**
     * Read by reflection from a private field; the tests expect it null once the filter is
     * committed.
     */
    private val PhotoFilterActivity.preview
        get() = PhotoEditView::class.java.getDeclaredField("filterBitmap")
            .apply { isAccessible = true }.get(binding.photoEditView) as Bitmap?

    /** The preview is rendered off the main thread once a photo is shown. */
    private fun PhotoFilterActivity.awaitPreview(): Bitmap? {
        // Spins the main looper for up to 5 s of real time, and stops at once when no source
        // bitmap is shown, so a failed load returns null without waiting.
        val deadline = System.currentTimeMillis() + 5000
        while (binding.photoEditView.getSourceBitmap() != null && preview == null &&
            System.currentTimeMillis() < deadline) idle()
        return preview
    }

    /**
     * Robolectric records the resource a drawable was created from, which tells the _sel and _nor
     * icons apart.
     */
    private fun ImageView.icon() = shadowOf(drawable).createdFromResId

    /**
     * !! makes a missing photo fail the test.
     */
    private val PhotoFilterActivity.shown get() = binding.photoEditView.getSourceBitmap()!!

    @Test
    fun opensThePhotoFromAnyUriAndCommitsTheFilterAfter300ms() {
        val file = source()
        val contentUri = Uri.parse("content://media/external/images/1")
        shadowOf(app.contentResolver).registerInputStream(contentUri, file.inputStream())
        for (uri in listOf(contentUri.toString(), Uri.fromFile(file).toString(), file.path)) {
            val activity = openEditor(uri)
            assertEquals(200, activity.shown.width)
            val view = activity.binding.photoEditView
            val rect = EditImageBuildUtils.showRectF
            // The photo is 200×100, so the fitted rect is half as tall as it is wide, within one
            // pixel.
            assertEquals(rect.width() / 2, rect.height(), 1f)
            assertTrue(RectF(0f, 0f, view.width + 1f, view.height + 1f).contains(rect))
            assertEquals(view.width / 2f, rect.centerX(), 1f)
            assertEquals(view.height / 2f, rect.centerY(), 1f)
            assertTrue(OperationUtils.hasUndoOperation())
            assertEquals(R.mipmap.image_editor_icon_last_sel, activity.binding.ivUndo.icon())
            closeActivities()
        }
    }

    @Test
    fun previewsTheFilteredPhotoBeforeCommittingIt() {
        val activity = startEditor(source().path)
        assertEquals(200, activity.awaitPreview()?.width)
        // Before the 300 ms pass, the filter is only previewed and the history is still empty.
        assertFalse(OperationUtils.hasUndoOperation())
        idle(300)
        assertNull(activity.preview)
        assertTrue(OperationUtils.hasUndoOperation())
    }

    @Test
    fun undoAndRedoWalkTheHistory() {
        val activity = openEditor(source().path)
        activity.binding.tvToolCut.performClick()
        activity.binding.rlActionContainer.withText("1:1").performClick()
        activity.binding.rlActionContainer.withText("确定").performClick()
        // A 1:1 crop of the 200×100 photo keeps a 100×100 square.
        assertEquals(100, activity.shown.width)

        activity.binding.ivUndo.performClick()
        assertEquals(200, activity.shown.width)
        // After undo a redo step exists, shown by the _sel icon; once it is redone the _nor icon
        // returns.
        assertEquals(R.mipmap.image_editor_icon_next_sel, activity.binding.ivRedo.icon())
        activity.binding.ivRedo.performClick()
        assertEquals(100, activity.shown.width)
        assertEquals(R.mipmap.image_editor_icon_next_nor, activity.binding.ivRedo.icon())
        activity.binding.ivRedo.performClick()
        // Redo past the end changes nothing and shows a toast.
        assertEquals("没有更多操作了", latestToast())
        // Two undos remove the crop and the filter commit, leaving no history, hence the _nor undo
        // icon.
        repeat(2) { activity.binding.ivUndo.performClick() }
        assertEquals(R.mipmap.image_editor_icon_last_nor, activity.binding.ivUndo.icon())
        activity.binding.ivUndo.performClick()
        assertEquals("没有更多操作了", latestToast())
    }

    @Test
    fun exportWritesANewWorkOrOverwritesTheDraft() {
        val editPic = app.getExternalFilesDir("editPic")!!
        openEditor(source().path).binding.ivExport.performClick()
        // A new export is named after the filter with a numeric suffix.
        assertTrue(editPic.list()!!.single().matches(Regex("黑白-\\d+\\.png")))
        assertEquals("已成功导出到我的作品", latestToast())

        val draft = writePng(File(editPic, "黑白-1.png"), 20, 10)
        // Passing the draft's own path as savePath makes export overwrite it, so the 20×10 draft
        // cropped 1:1 becomes 10 wide and no third file appears.
        openEditor(Uri.fromFile(draft).toString(), draft.path).apply {
            binding.tvToolCut.performClick()
            binding.rlActionContainer.withText("1:1").performClick()
            binding.rlActionContainer.withText("确定").performClick()
            binding.ivExport.performClick()
        }
        assertEquals(2, editPic.list()!!.size)
        assertEquals(10, android.graphics.BitmapFactory.decodeFile(draft.path).width)
    }

    @Test
    fun backAsksWhetherToSave() {
        val editPic = app.getExternalFilesDir("editPic")!!
        val activity = openEditor(source().path)
        activity.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(1, editPic.list()!!.size)
        assertFalse(activity.isFinishing)

        activity.binding.ivBack.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertEquals(1, editPic.list()!!.size)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun opensADraftAndRefusesAMissingOne() {
        val edited = writePng(File(app.filesDir, "edited.png"), 50, 50, Color.RED)
        // The draft holds the source path and an edited image path; the editor must show the
        // edited 50×50 red image.
        val draft = DraftEntity(GsonUtils.toJson(DraftInfo(source().path, edited.path)))
        val activity = openEditor("") {
            putExtra(PhotoFilterActivity.FROM_DRAFT, true)
            putExtra(PhotoFilterActivity.DRAFT_DATA, draft)
        }
        assertEquals(50, activity.shown.width)
        assertEquals(Color.RED, activity.shown.getPixel(25, 25))

        // FROM_DRAFT without DRAFT_DATA is refused with a toast, and nothing is shown.
        val broken = openEditor("") { putExtra(PhotoFilterActivity.FROM_DRAFT, true) }
        assertEquals("草稿数据异常", latestToast())
        assertNull(broken.binding.photoEditView.getSourceBitmap())
    }

    @Test
    fun paintStrokesWithPenAndEraserMergeIntoThePhoto() {
        val activity = openEditor(source().path)
        val board = activity.binding.tuYaBoardView
        activity.binding.tvToolPaint.performClick()
        idle()
        assertEquals(View.VISIBLE, board.visibility)
        // The board's size stands for the 200×100 photo, so its middle row maps to photo y = 50
        // and its diagonal to points such as (150, 75).
        val (w, h) = board.layoutParams.width.toFloat() to board.layoutParams.height.toFloat()
        activity.onColorSelected(0, Color.BLUE)
        board.drag(0f to h / 2, w to h / 2)
        board.drag(0f to 0f, w to h)
        // Undo drops only the diagonal stroke; within the paint tool both undo and redo stay
        // available.
        activity.binding.ivUndo.performClick()
        assertEquals(R.mipmap.image_editor_icon_last_sel, activity.binding.ivUndo.icon())
        assertEquals(R.mipmap.image_editor_icon_next_sel, activity.binding.ivRedo.icon())
        activity.binding.rlActionContainer.withText("橡皮擦").performClick()
        // The eraser stroke crosses the blue line at a quarter of the width, photo x = 50.
        board.drag(w / 4 to 0f, w / 4 to h)
        activity.binding.rlActionContainer.withText("确定").performClick()

        assertEquals(View.GONE, board.visibility)
        // (100, 50) lies on the kept blue line, (50, 50) was erased, and (150, 75) lies on the
        // undone diagonal.
        assertEquals(Color.BLUE, activity.shown.getPixel(100, 50))
        assertEquals(Color.GREEN, activity.shown.getPixel(50, 50))
        assertEquals(Color.GREEN, activity.shown.getPixel(150, 75))
        activity.binding.ivUndo.performClick()
        // One undo after 确定 removes the whole merged paint step.
        assertEquals(Color.GREEN, activity.shown.getPixel(100, 50))
    }

    @Test
    fun textStickerIsTypedColouredAndDrawnIntoThePhoto() {
        val activity = openEditor(source().path)
        val sticker = activity.binding.textStickerView
        activity.binding.tvToolText.performClick()
        idle()
        assertEquals("点击输入文字", sticker.text)
        // Down and up at one point just above the sticker's centre: a tap that opens the text
        // dialog.
        sticker.drag(sticker.width / 2f to sticker.height / 2f - 5, sticker.width / 2f to sticker.height / 2f - 5)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val input = dialog.window!!.decorView.withText("点击输入文字") as EditText
        // Empty text is refused with a toast and the dialog stays open.
        input.setText("")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("请先输入文字", latestToast())
        assertTrue(dialog.isShowing)
        input.setText("WWWW")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("WWWW", sticker.text)

        // The colour picked while the sticker is open colours its text, so red pixels must appear
        // once it is drawn into the photo.
        activity.onColorSelected(0, Color.RED)
        activity.binding.rlActionContainer.withText("确定").performClick()
        assertEquals(View.GONE, sticker.visibility)
        val shown = activity.shown
        val pixels = IntArray(shown.width * shown.height).also { shown.getPixels(it, 0, shown.width, 0, 0, shown.width, shown.height) }
        assertTrue(pixels.any { it == Color.RED })
    }

    @Test
    fun stickerReappliesTheFilterAndCutCloseHidesTheFrame() {
        val activity = openEditor(source().path)
        activity.binding.tvToolSticker.performClick()
        // After the sticker tool is opened, one undo still leaves a step in the history.
        activity.binding.ivUndo.performClick()
        assertTrue(OperationUtils.hasUndoOperation())

        activity.binding.tvToolCut.performClick()
        activity.binding.rlActionContainer.withText("16:9").performClick()
        assertEquals(View.VISIBLE, activity.binding.cutView.visibility)
        // 关闭 hides the crop frame as INVISIBLE rather than GONE and leaves the photo uncropped,
        // 200 wide.
        activity.binding.rlActionContainer.withText("关闭").performClick()
        assertEquals(View.INVISIBLE, activity.binding.cutView.visibility)
        assertEquals(200, activity.shown.width)
    }
}
