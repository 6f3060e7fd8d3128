/*
 * Checks two pieces of the image editor's static state: the OperationUtils undo and redo history,
 * and how EditImageBuildUtils fits an image into the view. Both live beyond a single test, so
 * @After empties them and drops the listener.
 */
package com.torvato.module_songpeng_image_editor

import android.graphics.RectF
import com.torvato.module_songpeng_image_editor.entity.EditAction
import com.torvato.module_songpeng_image_editor.operation.OperationListener
import com.torvato.module_songpeng_image_editor.operation.OperationUtils
import com.torvato.module_songpeng_image_editor.utils.EditImageBuildUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditorRulesTest {

    @After
    fun clear() {
        OperationUtils.clear()
        OperationUtils.setOperationListener(null)
        EditImageBuildUtils.clear()
    }

    @Test
    fun historyStopsAtItsEndsAndANewEditDropsTheRedoBranch() {
        val shown = mutableListOf<String>()
        OperationUtils.setOperationListener(object : OperationListener {
            // Only steps replayed by undo or redo arrive with isFromTask true; plain addOperation
            // calls add nothing to the list.
            override fun onAddOperation(editAction: EditAction?, isFromTask: Boolean) {
                if (isFromTask) shown += editAction!!.targetPath
            }

            override fun onDeleteOperation(editAction: EditAction?, isFromTask: Boolean) {
                if (isFromTask) shown += editAction!!.oldPicPath
            }
        })
        OperationUtils.undo()
        OperationUtils.redo()
        // On an empty history undo and redo notify nobody.
        assertEquals(emptyList<String>(), shown)

        OperationUtils.addOperation(EditAction("a", "b"))
        OperationUtils.addOperation(EditAction("b", "c"))
        OperationUtils.undo()
        OperationUtils.undo()
        OperationUtils.undo()
        assertFalse(OperationUtils.hasUndoOperation())
        OperationUtils.redo()
        OperationUtils.addOperation(EditAction("b", "d"))
        assertFalse(OperationUtils.hasRedoOperation())
        OperationUtils.undo()
        OperationUtils.redo()
        // Trace: undoing b→c gives b, undoing a→b gives a, and the third undo finds nothing. Redo
        // gives b. Adding b→d drops b→c from redo, then undo gives b and redo gives d.
        assertEquals(listOf("b", "a", "b", "b", "d"), shown)
    }

    @Test
    fun theImageFitsTheViewCentred() {
        EditImageBuildUtils.viewWidth = 400
        EditImageBuildUtils.viewHeight = 300
        EditImageBuildUtils.calculateNewSize(800, 200)
        // 800×200 in 400×300: the width limits, scale 0.5 gives 400×100, and centring puts the top
        // at (300−100)/2 = 100.
        assertEquals(RectF(0f, 100f, 400f, 200f), EditImageBuildUtils.showRectF)
        EditImageBuildUtils.calculateNewSize(100, 200)
        // 100×200: the height limits, scale 1.5 gives 150×300, and the left edge is (400−150)/2 =
        // 125.
        assertEquals(RectF(125f, 0f, 275f, 300f), EditImageBuildUtils.showRectF)
    }
}
