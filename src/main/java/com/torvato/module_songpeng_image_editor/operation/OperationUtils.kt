package com.torvato.module_songpeng_image_editor.operation

import com.torvato.module_songpeng_image_editor.entity.EditAction

/**
 * The editor's history. The first [applied] operations are in force; the rest can be redone until
 * a new operation replaces them.
 */
object OperationUtils {
    private val operations = mutableListOf<EditAction>()
    private var applied = 0
    private var listener: OperationListener? = null

    fun setOperationListener(listener: OperationListener?) {
        this.listener = listener
    }

    fun addOperation(editAction: EditAction) {
        while (operations.size > applied) {
            operations.removeAt(operations.lastIndex)
        }
        operations.add(editAction)
        applied++
        listener?.onAddOperation(editAction, false)
    }

    fun hasUndoOperation() = applied > 0

    fun hasRedoOperation() = applied < operations.size

    fun undo() {
        if (hasUndoOperation()) {
            applied--
            listener?.onDeleteOperation(operations[applied], true)
        }
    }

    fun redo() {
        if (hasRedoOperation()) {
            applied++
            listener?.onAddOperation(operations[applied - 1], true)
        }
    }

    fun clear() {
        operations.clear()
        applied = 0
    }
}
