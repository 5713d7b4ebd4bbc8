/*
 * Gives typed access to the four required children of the activity_guide layout, whose root is a
 * QMUIWindowInsetLayout. The inflate overloads build the tree and pass its root to bind. bind
 * resolves each ID in turn, breaks out on the first null, and then throws with that ID's resource
 * name; otherwise it returns a binding whose fields never change.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout rootLayout;

    /**
     * Set from the layout ID fl.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final QMUITopBarLayout topBar;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    private ActivityGuideBinding(
            @NonNull QMUIWindowInsetLayout rootLayout,
            @NonNull FrameLayout frameLayout,
            @NonNull QMUITopBarLayout topBar,
            @NonNull TextView contentText,
            @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.topBar = topBar;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        // Holds the last ID tried, so the exception after the labeled block reports the view that
        // was missing.
        int viewId;

        missingId:
        {
            // A null result means no descendant of rootView has this ID; control then skips
            // straight to the throw.
            viewId = R.id.fl;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (frameLayout == null) {
                break missingId;
            }

            viewId = R.id.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, viewId);
            if (topBar == null) {
                break missingId;
            }

            // The IDs tv_content and tv_title fill contentText and titleText, so the field names
            // do not match the layout IDs.
            viewId = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, viewId);
            if (contentText == null) {
                break missingId;
            }

            viewId = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, viewId);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all four views are found; the cast requires the root to be a
            // QMUIWindowInsetLayout, not the QMUIWindowInsetLayout2 used by other layouts.
            return new ActivityGuideBinding((QMUIWindowInsetLayout) rootView, frameLayout, topBar,
                    contentText, titleText);
        }

        // For example, if topBar is missing, viewId is R.id.topBar and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens in the next step, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout getRoot() {
        return rootLayout;
    }
}
