package com.torvato.module_songpeng_image_editor.entity

/**
 * One edit: the image file before it ([oldPicPath]) and after it ([targetPath]).
 */
data class EditAction(val oldPicPath: String, val targetPath: String)
