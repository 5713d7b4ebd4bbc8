/*
 * Binds a list of strings to item_tag rows, setting each string as the text of tvname.
 */
package com.zenreria.zdzq.call

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.R

class TagDeltailsAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvname,item)

    }
}
