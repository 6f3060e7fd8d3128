package com.torvato.module_songpeng_image_editor.operation

import com.torvato.module_songpeng_image_editor.entity.EditAction

/**
 * Told when an operation is added or taken back; isFromTask is true for redo and undo.
 */
interface OperationListener {
    fun onAddOperation(editAction: EditAction?, isFromTask: Boolean)

    fun onDeleteOperation(editAction: EditAction?, isFromTask: Boolean)
}
