/*
 * Gives typed access to the views of the activity_call_show layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up six required children by ID in a fixed order and passes them to the
 * private constructor. Every field is final and set once, and getRoot returns the root as a
 * QMUIWindowInsetLayout2. If the layout lacks any of the six IDs, bind throws rather than
 * returning a partly filled binding.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.view.CustomVideoView;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityCallShowBinding implements ViewBinding {
    /**
     * Root of the inflated tree; it is private and callers reach it only through getRoot.
     */
    @NonNull
    private final QMUIWindowInsetLayout2 rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final QMUIAlphaTextView qtvPreview1;

    @NonNull
    public final QMUIAlphaTextView qtvPreview2;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final CustomVideoView videoView;

    /**
     * Private, so bind is the only way to build an instance, and every reference passed here has
     * already been checked as non-null.
     */
    private ActivityCallShowBinding(
            @NonNull QMUIWindowInsetLayout2 rootLayout,
            @NonNull ImageView imageView,
            @NonNull QMUIAlphaTextView qtvPreview1,
            @NonNull QMUIAlphaTextView qtvPreview2,
            @NonNull TextView tvAddress,
            @NonNull TextView tvName,
            @NonNull CustomVideoView videoView
    ) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.qtvPreview1 = qtvPreview1;
        this.qtvPreview2 = qtvPreview2;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.videoView = videoView;
    }

    @NonNull
    public static ActivityCallShowBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so that after a break the exception can name the
        // first view that was not found.
        int viewId;

        missingId:
        {
            viewId = R.id.image_view;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when no descendant has the ID.
            ImageView imageView = ViewBindings.findChildViewById(rootView, viewId);
            if (imageView == null) {
                break missingId;
            }

            viewId = R.id.qtv_preview1;
            QMUIAlphaTextView qtvPreview1 = ViewBindings.findChildViewById(rootView, viewId);
            if (qtvPreview1 == null) {
                break missingId;
            }

            viewId = R.id.qtv_preview2;
            QMUIAlphaTextView qtvPreview2 = ViewBindings.findChildViewById(rootView, viewId);
            if (qtvPreview2 == null) {
                break missingId;
            }

            viewId = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, viewId);
            if (tvAddress == null) {
                break missingId;
            }

            viewId = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, viewId);
            if (tvName == null) {
                break missingId;
            }

            viewId = R.id.video_view;
            CustomVideoView videoView = ViewBindings.findChildViewById(rootView, viewId);
            if (videoView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast throws ClassCastException if the
            // root is not a QMUIWindowInsetLayout2.
            return new ActivityCallShowBinding((QMUIWindowInsetLayout2) rootView, imageView, qtvPreview1,
                    qtvPreview2, tvAddress, tvName, videoView);
        }

        // Reachable only through a break. For example, if tv_name is absent, viewId still holds
        // R.id.tv_name and the message ends with that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ActivityCallShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params derived from a parent and is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallShowBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_call_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout2 getRoot() {
        return rootLayout;
    }
}
