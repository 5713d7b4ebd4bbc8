/*
 * Binds the item_tab2_1 layout: an ImageView background, a QMUIRadiusImageView2 and a TextView
 * under a ConstraintLayout root. inflate produces the tree and bind resolves the three children by
 * id in that order. bind returns a fully populated instance or throws NullPointerException naming
 * the first missing id. The lookup logic matches ItemTab22Binding and differs only in the layout
 * it inflates.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemTab21Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final QMUIRadiusImageView2 image;

  @NonNull
  public final TextView type;

  private ItemTab21Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull QMUIRadiusImageView2 image, @NonNull TextView type) {
    this.rootView = rootView;
    this.bg = bg;
    this.image = image;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false keeps the parent's layout params and returns the
    // root. The optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab2_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab21Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // Unlike the other two ids, this one is qualified with the imported media package's R class.
      // The layout's image view must use that constant, not an app-local id.
      id = com.doris.media.picker.R.id.image;
      QMUIRadiusImageView2 image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and reaching this line means bg, image and type
      // were all found.
      return new ItemTab21Binding((ConstraintLayout) rootView, bg, image, type);
    }
    // For example, if only tv_type is absent, bg and image pass, id is left at tv_type, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
