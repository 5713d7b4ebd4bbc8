/*
 * Binds the item_tab1 layout's ConstraintLayout root to two typed children: a QMUIRadiusImageView2
 * found by the img id and a TripleStrokeTextView found by tv_name. Both inflate overloads funnel
 * into bind. bind checks the image first, then the name. If either is missing, it stops and throws
 * naming that view's id, so a binding exists only with both views in place.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.view.TripleStrokeTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemTab1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 image;

  @NonNull
  public final TripleStrokeTextView name;

  private ItemTab1Binding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 image, @NonNull TripleStrokeTextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the parent's layout params and returns the
    // root itself. attachToParent true then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field is called image but the view's id is img. A layout change must keep the img id
      // for this lookup to succeed.
      id = R.id.img;
      QMUIRadiusImageView2 image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // findChildViewById returns the view cast to TripleStrokeTextView. A view with this id of
      // another class would fail with ClassCastException rather than the missing-view error.
      TripleStrokeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemTab1Binding((ConstraintLayout) rootView, image, name);
    }
    // If both views are missing, only img is reported, because the block exits at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
