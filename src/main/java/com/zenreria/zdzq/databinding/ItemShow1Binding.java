/*
 * Holds the thirteen child views of the item_show1 layout so callers reach them as typed fields.
 * inflate builds the tree and passes the root to bind. bind fetches every child in a fixed order
 * and bails out at the first one it cannot find, reporting that id in a NullPointerException. A
 * binding is therefore only ever built with all thirteen views and a ConstraintLayout root.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.view.CustomVideoView;
import com.zenreria.zdzq.view.ZoomTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class ItemShow1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomTextView collection;

  @NonNull
  public final ZoomTextView download;

  @NonNull
  public final ZoomTextView like;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUIAlphaImageButton setButton;

  @NonNull
  public final ZoomTextView setShow;

  @NonNull
  public final ZoomTextView share;

  @NonNull
  public final TextView tip;

  @NonNull
  public final CustomVideoView videoView;

  @NonNull
  public final ImageView videoViewPlay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Arguments are positional and several share a type: five ZoomTextViews, two TextViews and two
   * ImageViews. Swapping two of the same type still compiles but binds the wrong view to a field.
   */
  private ItemShow1Binding(@NonNull ConstraintLayout rootView, @NonNull ZoomTextView collection,
      @NonNull ZoomTextView download, @NonNull ZoomTextView like, @NonNull TextView name,
      @NonNull RecyclerView recyclerView, @NonNull QMUIAlphaImageButton setButton,
      @NonNull ZoomTextView setShow, @NonNull ZoomTextView share, @NonNull TextView tip,
      @NonNull CustomVideoView videoView, @NonNull ImageView videoViewPlay,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.collection = collection;
    this.download = download;
    this.like = like;
    this.name = name;
    this.recyclerView = recyclerView;
    this.setButton = setButton;
    this.setShow = setShow;
    this.share = share;
    this.tip = tip;
    this.videoView = videoView;
    this.videoViewPlay = videoViewPlay;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShow1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_show1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShow1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The check order decides which id the exception names when several are absent. For example,
    // if both name and tv_tip are missing, name is checked second and tv_tip tenth, so the message
    // names name.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This id constant is read from another package's R class, not the app's. The progress bar
      // in the layout must carry that exact id value to be found.
      id = com.bytedance.sdk.openadsdk.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qib_collection;
      ZoomTextView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.qib_share;
      ZoomTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.qtv_download;
      ZoomTextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.qtv_set_show;
      ZoomTextView setShow = ViewBindings.findChildViewById(rootView, id);
      if (setShow == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.setbz;
      QMUIAlphaImageButton setButton = ViewBindings.findChildViewById(rootView, id);
      if (setButton == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tvlike;
      ZoomTextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_play;
      ImageView videoViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPlay == null) {
        break missingId;
      }

      // The lookup order differs from the parameter order, so each argument must match its
      // parameter by name. The root must also be a ConstraintLayout or the cast throws.
      return new ItemShow1Binding((ConstraintLayout) rootView, collection, download, like, name,
          recyclerView, setButton, setShow, share, tip, videoView, videoViewPlay, imageView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resource name, of the form package:id/entry, from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
