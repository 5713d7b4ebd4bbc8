package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Adapter with one checked row; subclasses compare it with a row's index when they bind, so the
 * rows must be rebound after it changes.
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * Starts at the first row; nothing clamps it, so a value past the list marks no row.
     */
    public int checkedPosition = 0;

    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Returns -1 when the item is absent; matching uses the item's equals.
     */
    public int indexOf(T item) {
        return getData().indexOf(item);
    }
}
