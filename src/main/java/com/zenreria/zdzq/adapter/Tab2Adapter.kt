/*
 * Shows Tab2Entity items as item_tab2_1 rows. Glide loads imageUrl into the view with the picker
 * library's image id, and type is set on tv_type as the label on every bind.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.Tab2Entity

class Tab2Adapter() : BaseQuickAdapter<Tab2Entity, BaseViewHolder>(R.layout.item_tab2_1, null) {
    override fun convert(holder: BaseViewHolder, item: Tab2Entity) {
        Glide.with(context).load(item.imageUrl)
            .into(holder.getView<ImageView>(com.doris.media.picker.R.id.image))
        holder.setText(R.id.tv_type, item.type)
    }

}
