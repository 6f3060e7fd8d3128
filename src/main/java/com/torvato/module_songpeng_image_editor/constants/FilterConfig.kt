/*
 * Each function returns a new list of three FilterData entries, each with a display name and a
 * config string. GalleryModel turns each list into one preset tab.
 */
package com.torvato.module_songpeng_image_editor.constants

import com.torvato.module_songpeng_image_editor.entity.FilterData

/**
 * The filter presets by category; each config is a rule string for CGENativeLibrary.
 */
object FilterConfig {

    /**
     * 柔光 is one of two filters that pass a third argument, here 0.8f; every other filter leaves it
     * out.
     */
    fun getFiltersWithPortrait() = listOf(
        FilterData("白皙", "@adjust brightness 0.12 @adjust saturation 0.9"),
        FilterData("粉嫩", "@adjust brightness 0.08 @adjust hsl 0.02 0.1 0.05"),
        FilterData("柔光", "@adjust contrast 0.9 @adjust brightness 0.1", 0.8f)
    )

    /**
     * Steps in a config are separated by "@"; 胶片, for example, has two steps: saturation 0.8 and
     * contrast 1.15.
     */
    fun getFiltersWithRetro() = listOf(
        FilterData("胶片", "@adjust saturation 0.8 @adjust contrast 1.15"),
        FilterData("老照片", "@adjust saturation 0.3 @adjust hsl 0.08 0.2 0"),
        FilterData("怀旧", "@adjust saturation 0.6 @adjust brightness -0.05")
    )

    fun getFiltersWithClassic() = listOf(
        FilterData("黑白", "@adjust saturation 0"),
        FilterData("鲜明", "@adjust saturation 1.4 @adjust contrast 1.2"),
        FilterData("淡雅", "@adjust saturation 0.7 @adjust brightness 0.06")
    )

    fun getFiltersWithNatural() = listOf(
        FilterData("清新", "@adjust brightness 0.06 @adjust hsl -0.04 0.1 0.02"),
        FilterData("森系", "@adjust hsl 0.1 0.15 0 @adjust contrast 1.05"),
        FilterData("晴空", "@adjust hsl -0.08 0.2 0.04")
    )

    /**
     * 甜品 passes 0.9f as its third argument, the other such case besides 柔光.
     */
    fun getFiltersWithFoods() = listOf(
        FilterData("美味", "@adjust saturation 1.25 @adjust brightness 0.05"),
        FilterData("暖食", "@adjust hsl 0.04 0.15 0.03"),
        FilterData("甜品", "@adjust brightness 0.1 @adjust saturation 1.1", 0.9f)
    )

    /**
     * All three filters in this category use a low saturation of 0.3 or 0.35 and differ in their
     * second step.
     */
    fun getFiltersWithGrayTones() = listOf(
        FilterData("高级灰", "@adjust saturation 0.35 @adjust contrast 0.95"),
        FilterData("冷灰", "@adjust saturation 0.3 @adjust hsl -0.1 0 0"),
        FilterData("暖灰", "@adjust saturation 0.3 @adjust hsl 0.06 0 0")
    )

    fun getFiltersWithCartoon() = listOf(
        FilterData("漫画", "@adjust contrast 1.4 @adjust saturation 1.3"),
        FilterData("童话", "@adjust brightness 0.1 @adjust saturation 1.3"),
        FilterData("彩绘", "@adjust saturation 1.6")
    )

    fun getFiltersWithStyle() = listOf(
        FilterData("赛博", "@adjust hsl -0.2 0.3 0 @adjust contrast 1.2"),
        FilterData("日系", "@adjust brightness 0.12 @adjust saturation 0.8"),
        FilterData("港风", "@adjust hsl 0.05 0.2 -0.03 @adjust contrast 1.1")
    )

    /**
     * 暗调 uses a negative brightness value, -0.12, as 怀旧 does with -0.05.
     */
    fun getFiltersWithLightShadow() = listOf(
        FilterData("逆光", "@adjust brightness 0.15 @adjust contrast 0.85"),
        FilterData("夕阳", "@adjust hsl 0.08 0.25 0.02"),
        FilterData("暗调", "@adjust brightness -0.12 @adjust contrast 1.15")
    )
}
