/*
 * Shows plain strings, such as the trip words from Tab1Adapter1, one per item_tab1_3 row in its
 * tv_type text view.
 */
package com.zenreria.zdzq.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.R

class Tab1Adapter2() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tab1_3, null) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_type, item)
    }

}
