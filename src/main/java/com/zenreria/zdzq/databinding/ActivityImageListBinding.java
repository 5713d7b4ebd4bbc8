/*
 * Gives typed access to the activity_image_list layout, a ConstraintLayout root with two required
 * children: a RecyclerView and a QMUITopBarLayout. The inflate overloads inflate that layout and
 * hand the root to bind, which resolves both IDs and then builds the binding or throws.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityImageListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final QMUITopBarLayout topBar;

    private ActivityImageListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull QMUITopBarLayout topBar
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
    }

    @NonNull
    public static ActivityImageListBinding bind(@NonNull View rootView) {
        // Ends up holding rv or topBar, whichever lookup ran last, for use in the error message.
        int viewId;

        missingId:
        {
            // The layout ID rv fills the field recyclerView.
            viewId = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
            if (recyclerView == null) {
                break missingId;
            }

            viewId = R.id.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, viewId);
            if (topBar == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root must be a ConstraintLayout, or the
            // cast throws ClassCastException.
            return new ActivityImageListBinding((ConstraintLayout) rootView, recyclerView, topBar);
        }

        // For example, if rv is present but topBar is absent, the message names R.id.topBar.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so that bind always receives the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_image_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
