/*
 * Gives typed access to the activity_ps layout, which has eight required views and an included top
 * bar that gets its own nested binding. The inflate overloads build the tree and call bind. bind
 * resolves the views in order, breaks to a single throw on the first missing ID, and wraps the
 * view with ID topBar in a LayTopbarBinding before building the immutable result. getRoot returns
 * the QMUIWindowInsetLayout2 root.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.shinichi.library.view.photoview.PhotoView;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityPsBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout2 rootLayout;

    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final FrameLayout bannerView2;

    /**
     * Set from the layout ID image_original; updateImage below comes from image_update.
     */
    @NonNull
    public final ImageView originalImage;

    /**
     * A PhotoView from the cc.shinichi library, looked up like the other views.
     */
    @NonNull
    public final PhotoView updateImage;

    @NonNull
    public final QMUIAlphaImageButton contrastButton;

    @NonNull
    public final QMUIAlphaImageButton redoButton;

    @NonNull
    public final QMUIAlphaImageButton undoButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested binding rather than a view: it wraps the child with ID topBar, so that bar's own
     * views are reached through this field.
     */
    @NonNull
    public final LayTopbarBinding topBarBinding;

    private ActivityPsBinding(
            @NonNull QMUIWindowInsetLayout2 rootLayout,
            @NonNull FrameLayout bannerView,
            @NonNull FrameLayout bannerView2,
            @NonNull ImageView originalImage,
            @NonNull PhotoView updateImage,
            @NonNull QMUIAlphaImageButton contrastButton,
            @NonNull QMUIAlphaImageButton redoButton,
            @NonNull QMUIAlphaImageButton undoButton,
            @NonNull RecyclerView recyclerView,
            @NonNull LayTopbarBinding topBarBinding
    ) {
        this.rootLayout = rootLayout;
        this.bannerView = bannerView;
        this.bannerView2 = bannerView2;
        this.originalImage = originalImage;
        this.updateImage = updateImage;
        this.contrastButton = contrastButton;
        this.redoButton = redoButton;
        this.undoButton = undoButton;
        this.recyclerView = recyclerView;
        this.topBarBinding = topBarBinding;
    }

    @NonNull
    public static ActivityPsBinding bind(@NonNull View rootView) {
        // Names the ID being resolved, so that a break leads to an exception about the right view.
        int viewId;

        missingId:
        {
            viewId = R.id.bannerView;
            FrameLayout bannerView = ViewBindings.findChildViewById(rootView, viewId);
            if (bannerView == null) {
                break missingId;
            }

            viewId = R.id.bannerView2;
            FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, viewId);
            if (bannerView2 == null) {
                break missingId;
            }

            viewId = R.id.image_original;
            ImageView originalImage = ViewBindings.findChildViewById(rootView, viewId);
            if (originalImage == null) {
                break missingId;
            }

            // The generic return type of findChildViewById is inferred from this declaration, so
            // no explicit cast is written.
            viewId = R.id.image_update;
            PhotoView updateImage = ViewBindings.findChildViewById(rootView, viewId);
            if (updateImage == null) {
                break missingId;
            }

            // The IDs qib_contrast, qib_redo and qib_undo fill contrastButton, redoButton and
            // undoButton.
            viewId = R.id.qib_contrast;
            QMUIAlphaImageButton contrastButton = ViewBindings.findChildViewById(rootView, viewId);
            if (contrastButton == null) {
                break missingId;
            }

            viewId = R.id.qib_redo;
            QMUIAlphaImageButton redoButton = ViewBindings.findChildViewById(rootView, viewId);
            if (redoButton == null) {
                break missingId;
            }

            viewId = R.id.qib_undo;
            QMUIAlphaImageButton undoButton = ViewBindings.findChildViewById(rootView, viewId);
            if (undoButton == null) {
                break missingId;
            }

            // The layout ID recycler_ps fills the field recyclerView.
            viewId = R.id.recycler_ps;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
            if (recyclerView == null) {
                break missingId;
            }

            viewId = R.id.topBar;
            // Declared as a plain View because it is passed to LayTopbarBinding.bind rather than
            // stored directly.
            View topBar = ViewBindings.findChildViewById(rootView, viewId);
            if (topBar == null) {
                break missingId;
            }
            // Called outside the null checks, so if this call throws, the exception leaves bind
            // directly instead of going through the missing-ID message below.
            LayTopbarBinding topBarBinding = LayTopbarBinding.bind(topBar);

            // topBarBinding goes last, to match the constructor's final parameter.
            return new ActivityPsBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
                    originalImage, updateImage, contrastButton, redoButton, undoButton, recyclerView,
                    topBarBinding);
        }

        // For example, if qib_redo is absent, viewId still holds R.id.qib_redo and the message
        // ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ActivityPsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller decides where to place getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPsBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind gets the layout's own root; the parent, if
        // given, supplies only layout params until addView runs.
        View root = inflater.inflate(R.layout.activity_ps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout2 getRoot() {
        // Returns the root that bind cast and stored; it is the view a caller passes to
        // setContentView or adds to a container.
        return rootLayout;
    }
}
