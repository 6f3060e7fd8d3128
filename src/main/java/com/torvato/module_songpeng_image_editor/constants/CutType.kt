package com.torvato.module_songpeng_image_editor.constants

/**
 * Crop frame shapes: [ratio] is width / height; CUT_ORIGIN (0) keeps the photo's own shape.
 */
enum class CutType(val label: String, val ratio: Float) {
    CUT_ORIGIN("原图", 0f),
    CUT_1_1("1:1", 1f),
    CUT_3_4("3:4", 3f / 4f),
    CUT_4_3("4:3", 4f / 3f),
    CUT_9_16("9:16", 9f / 16f),
    CUT_16_9("16:9", 16f / 9f)
}
