/*
 * Shows the available typefaces, each as sample text drawn in its own typeface. The row whose
 * index equals checkedPosition gets the highlighted background with black text, and the others get
 * white text.
 */
package com.zenreria.zdzq.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.R;

/**
 * 字体适配器
 */
public class TypefaceAdapter extends BaseCheckPositionAdapter<Typeface, BaseViewHolder> {

    public TypefaceAdapter() {
        // No data is passed here, so the typefaces must be supplied later through the list
        // methods.
        super(R.layout.item_typeface);
    }

    @Override
    protected void convert(BaseViewHolder holder, Typeface entity) {
        TextView textView = holder.getView(R.id.tv_item);
        textView.setTypeface(entity);
        int color;
        // Black text on the _t background marks the selection, and white text on the plain
        // background marks the rest.
        if (indexOf(entity) == checkedPosition) {
            textView.setBackgroundResource(R.mipmap.ic_txt_typeface_item_t);
            color = Color.BLACK;
        } else {
            textView.setBackgroundResource(R.mipmap.ic_txt_typeface_item);
            color = Color.WHITE;
        }
        textView.setTextColor(color);
    }
}
