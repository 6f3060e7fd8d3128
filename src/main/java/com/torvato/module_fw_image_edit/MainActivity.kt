/*
 * Builds the screen in code: a horizontally scrolling row of tab labels sits above a content frame
 * that takes the remaining height. Tapping a label highlights it and replaces the frame's fragment
 * with a new GalleryContentFragment for that label's text. The first tab is shown on start.
 */
package com.torvato.module_fw_image_edit

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torvato.module_fw_image_edit.model.lvTypeMap

/**
 * The launcher: a tab per preset category and "我的作品", each showing a GalleryContentFragment.
 */
class MainActivity : AppCompatActivity() {
    private val tabs = mutableListOf<TextView>()
    private lateinit var content: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The frame needs a generated id because the fragment transaction addresses its container
        // by id.
        content = FrameLayout(this).apply { id = View.generateViewId() }
        val tabBar = LinearLayout(this)
        // Tabs follow lvTypeMap's insertion order, with "我的作品" appended as the last tab.
        for (type in lvTypeMap.keys + "我的作品") {
            tabs += TextView(this).apply {
                text = type
                textSize = 16f
                setPadding(36, 30, 36, 30)
                setOnClickListener { showTab(this) }
                tabBar.addView(this)
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(HorizontalScrollView(context).apply { addView(tabBar) })
            addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        showTab(tabs.first())
    }

    private fun showTab(tab: TextView) {
        // Only the tapped label takes #E91E63; every other label goes dark grey.
        tabs.forEach { it.setTextColor(if (it == tab) Color.parseColor("#E91E63") else Color.DKGRAY) }
        supportFragmentManager.beginTransaction()
            .replace(content.id, GalleryContentFragment(tab.text.toString()))
            .commit()
    }
}
