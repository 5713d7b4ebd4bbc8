/*
 * Shows Tab3Entity items as item_tab3_1 rows. The image comes from a local drawable resource id
 * rather than a URL, so no Glide load is involved.
 */
package com.zenreria.zdzq.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.Tab3Entity

class Tab3Adapter() : BaseQuickAdapter<Tab3Entity, BaseViewHolder>(R.layout.item_tab3_1, null) {
    override fun convert(holder: BaseViewHolder, item: Tab3Entity) {
        holder.setImageResource(com.doris.media.picker.R.id.image, item.imageResId)
        holder.setText(R.id.tv_type, item.type)
    }

}
