/*
 * Shows Tab1Entity tabs, each with its type as text and its imageUrl loaded by Glide.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.Tab1Entity
import com.zenreria.zdzq.view.TripleStrokeTextView

class Tab1Adapter() :
    BaseCheckPositionAdapter<Tab1Entity, BaseViewHolder>(R.layout.item_tab1) {

    override fun convert(helper: BaseViewHolder, item: Tab1Entity) {
        val view = helper.getView<TripleStrokeTextView>(R.id.tv_name)
        helper.setText(R.id.tv_name, item.type)
        Glide.with(context).load(item.imageUrl).into(helper.getView<ImageView>(R.id.img))
        // Only the row whose adapter position equals checkedPosition is fully opaque, and every
        // other row gets 0.4. Alpha is set only here, so checking a new tab needs the affected
        // rows rebound before the change shows.
        view.alpha = if (checkedPosition == helper.adapterPosition) 1f else 0.4f
    }

}
