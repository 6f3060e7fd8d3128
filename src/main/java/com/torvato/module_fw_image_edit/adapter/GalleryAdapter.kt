package com.torvato.module_fw_image_edit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvato.module_fw_image_edit.R

/** The presets of a tab: preview and filter name; a tap hands the preset to [itemClickListener]. */
class GalleryAdapter(itemClickListener: (Pair<Int, String>) -> Unit) :
    BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(R.layout.item_gallery) {

    init {
        setOnItemClickListener { _, _, position -> itemClickListener(data[position]) }
    }

    override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {
        holder.setImageResource(R.id.iv_preview, item.first)
        holder.setText(R.id.tv_filter_name, item.second)
    }
}
