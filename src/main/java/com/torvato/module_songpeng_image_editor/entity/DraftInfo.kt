package com.torvato.module_songpeng_image_editor.entity

/**
 * A draft's source photo ([imgUri]) and its edited image file ([imagePath]).
 */
data class DraftInfo(val imgUri: String = "", val imagePath: String = "")
