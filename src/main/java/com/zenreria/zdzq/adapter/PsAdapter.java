/*
 * Shows a horizontal strip of images given as drawable resource ids. It can also add a right-hand
 * gap after every item except the last.
 */
package com.zenreria.zdzq.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.R;

import java.util.List;

import utils.DimenUtil;

public class PsAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public PsAdapter(List<Integer> ps) {
        super(R.layout.item_ps, ps);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer path) {
        // The Integer named path is used as a drawable resource id, not as a file path.
        holder.setImageResource(R.id.qib_item, path);
    }

    // 除最后一项外，每一项右侧留出间距
    public void addSpacing(int spacingDp) {
        // The gap is given in dp and converted to pixels once, using the adapter's context.
        final int spacing = DimenUtil.dp2px(getContext(), spacingDp);

        // getRecyclerView needs the adapter already attached to a RecyclerView. Each call adds
        // another decoration.
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // With 5 items, positions 0 to 3 get the right offset and position 4 gets none.
                // getItemCount is read on every layout pass, so the last item is tracked as items
                // change.
                if (parent.getChildAdapterPosition(view) != getItemCount() - 1) {
                    outRect.right = spacing;
                }
            }
        });
    }
}
