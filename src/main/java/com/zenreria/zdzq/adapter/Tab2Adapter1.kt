/*
 * Binds Tab2Entity the same way as Tab2Adapter, with the image from imageUrl through Glide and
 * type as the label. It inflates item_tab2_2 rows, which must contain the picker image id and
 * tv_type.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.Tab2Entity

class Tab2Adapter1() :
    BaseQuickAdapter<Tab2Entity, BaseViewHolder>(R.layout.item_tab2_2, null) {
    override fun convert(holder: BaseViewHolder, item: Tab2Entity) {
        Glide.with(context).load(item.imageUrl)
            .into(holder.getView<ImageView>(com.doris.media.picker.R.id.image))
        holder.setText(R.id.tv_type, item.type)
    }

}
