/*
 * Shows a list of Bizhi wallpapers, one item_wallpaper row per entry, and each row displays only
 * the entry's smallpicture image.
 */
package com.zenreria.zdzq.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.Bizhi
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class CallshowAdapter() :
    BaseQuickAdapter<Bizhi, BaseViewHolder>(R.layout.item_wallpaper, null) {

    override fun convert(holder: BaseViewHolder, item: Bizhi) {
        // The rounded image view qiv2_item receives the small picture, which Glide loads
        // asynchronously.
        val view = holder.getView<QMUIRadiusImageView2>(R.id.qiv2_item)
        // 加载图片
        Glide.with(context).load(item.smallpicture).into(view)
    }
}
