/*
 * Gives typed access to the views of the activity_details layout, which holds 25 required children
 * plus a QMUIWindowInsetLayout2 root. The inflate overloads inflate the layout and pass the root
 * to bind. bind checks each child in declaration order, stops at the first missing one, and either
 * builds an immutable binding or throws naming that ID. Several field names differ from their
 * layout IDs, so matching a field to its view takes the lookup lines in bind, not the name alone.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.view.VerticalViewPager;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

/**
 * Implements ViewBinding, so code that only knows the interface can still obtain the root through
 * getRoot.
 */
public final class ActivityDetailsBinding implements ViewBinding {
    /**
     * Kept private and typed as the concrete root class; getRoot returns it without a cast.
     */
    @NonNull
    private final QMUIWindowInsetLayout2 rootLayout;

    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final ImageView bg1;

    @NonNull
    public final ImageView bg2;

    @NonNull
    public final ConstraintLayout constraintLayout1;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ImageView mcImage;

    @NonNull
    public final QMUIAlphaImageButton backButton;

    @NonNull
    public final QMUIAlphaImageButton closeButton1;

    @NonNull
    public final QMUIAlphaImageButton closeButton2;

    @NonNull
    public final QMUIAlphaImageButton closeButton3;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final TextView tbset1;

    @NonNull
    public final TextView tbset2;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvBd;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvbc;

    @NonNull
    public final TextView tvbcName;

    @NonNull
    public final TextView tvcd;

    @NonNull
    public final TextView tvcdName;

    @NonNull
    public final VerticalViewPager vvpShow;

    /**
     * Private constructor that takes 26 arguments in a fixed order. Many of them share a type, so
     * only the position of each argument ties it to the right field.
     */
    private ActivityDetailsBinding(
            @NonNull QMUIWindowInsetLayout2 rootLayout,
            @NonNull FrameLayout bannerView,
            @NonNull ImageView bg1,
            @NonNull ImageView bg2,
            @NonNull ConstraintLayout constraintLayout1,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout constraintLayout3,
            @NonNull ImageView mcImage,
            @NonNull QMUIAlphaImageButton backButton,
            @NonNull QMUIAlphaImageButton closeButton1,
            @NonNull QMUIAlphaImageButton closeButton2,
            @NonNull QMUIAlphaImageButton closeButton3,
            @NonNull RecyclerView recyclerView1,
            @NonNull RecyclerView recyclerView2,
            @NonNull TextView tbset1,
            @NonNull TextView tbset2,
            @NonNull TextView tv1,
            @NonNull TextView tvBd,
            @NonNull TextView tvClear,
            @NonNull TextView tvTitle2,
            @NonNull TextView tvTitle3,
            @NonNull TextView tvbc,
            @NonNull TextView tvbcName,
            @NonNull TextView tvcd,
            @NonNull TextView tvcdName,
            @NonNull VerticalViewPager vvpShow
    ) {
        this.rootLayout = rootLayout;
        this.bannerView = bannerView;
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.mcImage = mcImage;
        this.backButton = backButton;
        this.closeButton1 = closeButton1;
        this.closeButton2 = closeButton2;
        this.closeButton3 = closeButton3;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.tbset1 = tbset1;
        this.tbset2 = tbset2;
        this.tv1 = tv1;
        this.tvBd = tvBd;
        this.tvClear = tvClear;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvbc = tvbc;
        this.tvbcName = tvbcName;
        this.tvcd = tvcd;
        this.tvcdName = tvcdName;
        this.vvpShow = vvpShow;
    }

    @NonNull
    public static ActivityDetailsBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, once control breaks out of the labeled block, it
        // names the view that was missing.
        int viewId;

        // Each break below jumps past the return to the throw, so the lookups act as one
        // all-or-nothing check.
        missingId:
        {
            // The first lookup; if bannerView is missing, none of the later IDs are checked.
            viewId = R.id.bannerView;
            FrameLayout bannerView = ViewBindings.findChildViewById(rootView, viewId);
            if (bannerView == null) {
                break missingId;
            }

            viewId = R.id.bg1;
            ImageView bg1 = ViewBindings.findChildViewById(rootView, viewId);
            if (bg1 == null) {
                break missingId;
            }

            viewId = R.id.bg2;
            ImageView bg2 = ViewBindings.findChildViewById(rootView, viewId);
            if (bg2 == null) {
                break missingId;
            }

            // The layout IDs cl1, cl2 and cl3 fill the fields constraintLayout1 to
            // constraintLayout3, so a search for the field name will not find the ID in the layout
            // file.
            viewId = R.id.cl1;
            ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, viewId);
            if (constraintLayout1 == null) {
                break missingId;
            }

            viewId = R.id.cl2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, viewId);
            if (constraintLayout2 == null) {
                break missingId;
            }

            viewId = R.id.cl3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, viewId);
            if (constraintLayout3 == null) {
                break missingId;
            }

            // The ID mc fills the field mcImage.
            viewId = R.id.mc;
            ImageView mcImage = ViewBindings.findChildViewById(rootView, viewId);
            if (mcImage == null) {
                break missingId;
            }

            // The IDs qib_back and qib_close1 to qib_close3 fill backButton and closeButton1 to
            // closeButton3.
            viewId = R.id.qib_back;
            QMUIAlphaImageButton backButton = ViewBindings.findChildViewById(rootView, viewId);
            if (backButton == null) {
                break missingId;
            }

            viewId = R.id.qib_close1;
            QMUIAlphaImageButton closeButton1 = ViewBindings.findChildViewById(rootView, viewId);
            if (closeButton1 == null) {
                break missingId;
            }

            viewId = R.id.qib_close2;
            QMUIAlphaImageButton closeButton2 = ViewBindings.findChildViewById(rootView, viewId);
            if (closeButton2 == null) {
                break missingId;
            }

            viewId = R.id.qib_close3;
            QMUIAlphaImageButton closeButton3 = ViewBindings.findChildViewById(rootView, viewId);
            if (closeButton3 == null) {
                break missingId;
            }

            // The IDs rv1 and rv2 fill recyclerView1 and recyclerView2.
            viewId = R.id.rv1;
            RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, viewId);
            if (recyclerView1 == null) {
                break missingId;
            }

            viewId = R.id.rv2;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, viewId);
            if (recyclerView2 == null) {
                break missingId;
            }

            viewId = R.id.tbset1;
            TextView tbset1 = ViewBindings.findChildViewById(rootView, viewId);
            if (tbset1 == null) {
                break missingId;
            }

            viewId = R.id.tbset2;
            TextView tbset2 = ViewBindings.findChildViewById(rootView, viewId);
            if (tbset2 == null) {
                break missingId;
            }

            viewId = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, viewId);
            if (tv1 == null) {
                break missingId;
            }

            // The IDs with underscores, such as tv_bd and tv_clear, fill camel-case fields such as
            // tvBd and tvClear.
            viewId = R.id.tv_bd;
            TextView tvBd = ViewBindings.findChildViewById(rootView, viewId);
            if (tvBd == null) {
                break missingId;
            }

            viewId = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, viewId);
            if (tvClear == null) {
                break missingId;
            }

            viewId = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, viewId);
            if (tvTitle2 == null) {
                break missingId;
            }

            viewId = R.id.tv_title3;
            TextView tvTitle3 = ViewBindings.findChildViewById(rootView, viewId);
            if (tvTitle3 == null) {
                break missingId;
            }

            // The IDs tvbc and tvcd keep their names as fields, while the lowercase IDs tvbcname
            // and tvcdname become tvbcName and tvcdName.
            viewId = R.id.tvbc;
            TextView tvbc = ViewBindings.findChildViewById(rootView, viewId);
            if (tvbc == null) {
                break missingId;
            }

            viewId = R.id.tvbcname;
            TextView tvbcName = ViewBindings.findChildViewById(rootView, viewId);
            if (tvbcName == null) {
                break missingId;
            }

            viewId = R.id.tvcd;
            TextView tvcd = ViewBindings.findChildViewById(rootView, viewId);
            if (tvcd == null) {
                break missingId;
            }

            viewId = R.id.tvcdname;
            TextView tvcdName = ViewBindings.findChildViewById(rootView, viewId);
            if (tvcdName == null) {
                break missingId;
            }

            // The last required child; reaching the return below means all 25 lookups returned
            // non-null views.
            viewId = R.id.vvp_show;
            VerticalViewPager vvpShow = ViewBindings.findChildViewById(rootView, viewId);
            if (vvpShow == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list exactly. For example,
            // swapping tvbc and tvcd would still compile, because both are TextViews, but each
            // field would then point at the other view.
            return new ActivityDetailsBinding((QMUIWindowInsetLayout2) rootView, bannerView, bg1, bg2,
                    constraintLayout1, constraintLayout2, constraintLayout3, mcImage, backButton,
                    closeButton1, closeButton2, closeButton3, recyclerView1, recyclerView2, tbset1, tbset2,
                    tv1, tvBd, tvClear, tvTitle2, tvTitle3, tvbc, tvbcName, tvcd, tvcdName, vvpShow);
        }

        // The message uses the full resource name of the first missing ID; for example, if rv2 is
        // absent, the message ends with the resource name of R.id.rv2.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with a null parent and no attaching, then binds the
        // result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent is used only to build layout params, and
        // addView below performs the attach when it is asked for.
        View root = inflater.inflate(R.layout.activity_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout2 getRoot() {
        // Returns the same root that was passed to bind.
        return rootLayout;
    }
}
