/*
 * Shows Images as item_tab3_3 rows and loads each url through Glide into the view with the picker
 * library's image id, the same binding ImageAdapter uses.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.Images

class Tab3Adapter2() :
    BaseCheckPositionAdapter<Images, BaseViewHolder>(R.layout.item_tab3_3) {

    override fun convert(helper: BaseViewHolder, item: Images) {
        Glide.with(context).load(item.url)
            .into(helper.getView<ImageView>(com.doris.media.picker.R.id.image))
    }

}
