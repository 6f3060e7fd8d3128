package com.torvato.module_songpeng_image_editor.entity

/**
 * The image being edited: its source [imageUri] and the file of its edited state [imagePath].
 * Each change is told to the listener.
 */
object EditImageData {
    var imageUri: String? = null
        private set
    var imagePath: String? = null
        private set
    private var listener: EditDataChangeListener? = null

    interface EditDataChangeListener {
        fun notifyDataChanged()
    }

    fun setEditDataChangeListener(listener: EditDataChangeListener?) {
        this.listener = listener
    }

    fun setImageUri(uri: String?) {
        imageUri = uri
        listener?.notifyDataChanged()
    }

    fun setImagePath(path: String?) {
        imagePath = path
        listener?.notifyDataChanged()
    }

    fun clear() {
        imageUri = null
        imagePath = null
    }
}
