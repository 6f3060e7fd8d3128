package com.torvato.module_fw_image_edit.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvato.module_fw_image_edit.R
import com.torvato.module_fw_image_edit.model.tempSelectPaths
import java.io.File

/** The saved works (file paths): the image, and a mark when it is selected. */
class MyDraftAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_my_draft) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val file = File(item)
        // Keyed by modification time too, so an edited work is not shown from the cache.
        Glide.with(context).load(file).signature(ObjectKey(file.lastModified()))
            .into(holder.getView<ImageView>(R.id.iv_draft))
        holder.setVisible(R.id.iv_select, item in tempSelectPaths)
    }
}
