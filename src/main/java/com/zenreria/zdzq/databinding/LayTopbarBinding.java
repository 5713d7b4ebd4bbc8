package com.zenreria.zdzq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binding for the included top bar layout, whose root is the top bar itself.
 */
public final class LayTopbarBinding implements ViewBinding {
    @NonNull
    private final QMUITopBarLayout rootView;

    /**
     * Private, so instances come only from bind.
     */
    private LayTopbarBinding(@NonNull QMUITopBarLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayTopbarBinding bind(@NonNull View rootView) {
        // The view must be the QMUITopBarLayout itself; any other root throws ClassCastException.
        return new LayTopbarBinding((QMUITopBarLayout) rootView);
    }

    @Override
    @NonNull
    public QMUITopBarLayout getRoot() {
        return rootView;
    }
}
