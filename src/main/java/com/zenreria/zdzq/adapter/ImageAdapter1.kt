/*
 * Binds Images the same way as ImageAdapter, loading each url with Glide, but inflates item_image1
 * rows instead.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.Images

class ImageAdapter1() :
    BaseQuickAdapter<Images, BaseViewHolder>(R.layout.item_image1, null) {

    override fun convert(helper: BaseViewHolder, item: Images) {
        // item_image1 must also contain a view with the picker library's image id.
        Glide.with(context).load(item.url)
            .into(helper.getView<ImageView>(com.doris.media.picker.R.id.image))
    }

}
