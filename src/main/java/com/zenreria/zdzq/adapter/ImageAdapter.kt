/*
 * Shows Images as item_image rows and loads each url into one image view with Glide.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.Images

class ImageAdapter() : BaseQuickAdapter<Images, BaseViewHolder>(R.layout.item_image, null) {

    override fun convert(helper: BaseViewHolder, item: Images) {
        // The id belongs to the picker library's R class, so item_image must contain a view with
        // that id.
        Glide.with(context).load(item.url)
            .into(helper.getView<ImageView>(com.doris.media.picker.R.id.image))
    }

}
