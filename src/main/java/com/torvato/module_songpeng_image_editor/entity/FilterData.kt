package com.torvato.module_songpeng_image_editor.entity

data class FilterData(
    val filterName: String,
    val filterConfig: String,
    val filterIntensity: Float = 1f
)
