/*
 * Shows a row of string tabs in item_tab3_2 and styles the tab at checkedPosition as selected.
 */
package com.zenreria.zdzq.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.R

class Tab3Adapter1() :
    BaseCheckPositionAdapter<String, BaseViewHolder>(R.layout.item_tab3_2) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val view = helper.getView<TextView>(R.id.tv)
        view.text = item
        // A tab counts as selected when the holder's current position equals checkedPosition. It
        // gets white bold text on tab3_img6, and the rest get black normal text on tab3_img7.
        val isSelect = checkedPosition == helper.adapterPosition
        view.setTextColor(
            if (isSelect) Color.WHITE else Color.BLACK
        )
        view.setBackgroundResource(
            if (isSelect) R.mipmap.tab3_img6 else R.mipmap.tab3_img7
        )
        view.setTypeface(null, if (isSelect) Typeface.BOLD else Typeface.NORMAL)
    }

}
