/*
 * Holds the gallery's shared in-memory data as top-level values: the preset tabs, built once from
 * FilterConfig, and the list of selected work paths that the draft adapter reads. linkedMapOf
 * keeps the tabs in the order they are written.
 */
package com.torvato.module_fw_image_edit.model

import com.torvato.module_fw_image_edit.R
import com.torvato.module_songpeng_image_editor.constants.FilterConfig
import com.torvato.module_songpeng_image_editor.entity.FilterData

/**
 * Pairs every filter's name with the category's single preview drawable; for example, the three
 * portrait filters give three pairs that all share filter_preview_portrait.
 */
private fun presets(preview: Int, filters: List<FilterData>) =
    filters.map { Pair(preview, it.filterName) }.toMutableList()

/** The preset tabs: category -> (preview drawable, filter name) of each of its filters. */
val lvTypeMap: Map<String, MutableList<Pair<Int, String>>> = linkedMapOf(
    "人像" to presets(R.drawable.filter_preview_portrait, FilterConfig.getFiltersWithPortrait()),
    "复古" to presets(R.drawable.filter_preview_retro, FilterConfig.getFiltersWithRetro()),
    "经典" to presets(R.drawable.filter_preview_classic, FilterConfig.getFiltersWithClassic()),
    "自然" to presets(R.drawable.filter_preview_natural, FilterConfig.getFiltersWithNatural()),
    "美食" to presets(R.drawable.filter_preview_foods, FilterConfig.getFiltersWithFoods()),
    "灰调" to presets(R.drawable.filter_preview_gray_tones, FilterConfig.getFiltersWithGrayTones()),
    "卡通" to presets(R.drawable.filter_preview_cartoon, FilterConfig.getFiltersWithCartoon()),
    "风格" to presets(R.drawable.filter_preview_style, FilterConfig.getFiltersWithStyle()),
    "光影" to presets(R.drawable.filter_preview_light_shadow, FilterConfig.getFiltersWithLightShadow())
)

/** The paths of the works selected in the "我的作品" tab. */
val tempSelectPaths = mutableListOf<String>()
