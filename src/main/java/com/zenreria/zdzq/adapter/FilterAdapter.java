/*
 * Lists the fixed set of filters, each as an icon with a label, and marks one as selected. A row
 * gets the highlighted background only when its index equals the inherited checkedPosition, so
 * moving the selection needs those rows to be redrawn.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.R;

import filter.FilterItemHelper;
import filter.FilterItems;

import model.FilterItem;

import java.util.Arrays;

/**
 * 特效适配器
 */
public class FilterAdapter extends BaseCheckPositionAdapter<FilterItem, BaseViewHolder> {

    public FilterAdapter() {
        super(R.layout.item_filter1, Arrays.asList(FilterItems.ITEMS));
        // The list opens with the first filter selected.
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterItem entity) {
        holder.setImageResource(R.id.iv_item, FilterItemHelper.icon(entity));
        holder.setText(R.id.tv_item, FilterItemHelper.label(entity));
        // Index 0 gets the ic_filter_item_bg1 background right after construction, and every other
        // row gets ic_filter_item_bg.
        if (indexOf(entity) == checkedPosition) {
            holder.setBackgroundResource(R.id.fl_item, R.mipmap.ic_filter_item_bg1);
        } else {
            holder.setBackgroundResource(R.id.fl_item, R.mipmap.ic_filter_item_bg);
        }
    }
}
