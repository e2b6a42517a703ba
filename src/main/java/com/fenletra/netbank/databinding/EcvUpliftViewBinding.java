/*
 * Binds the uplift prompt: a logo, a title, a description and two action buttons, one
 * default-styled and one emphasis-styled, under a ConstraintLayout root. inflate builds the tree
 * and hands it to bind, which resolves five children by id in a fixed order. A binding is returned
 * only when all five are present, and a missing child ends in a NullPointerException naming its
 * id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.R;

public final class EcvUpliftViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionSmallDefaultCenter buttonRemindMe;

  @NonNull
  public final ButtonActionSmallEmphasisCenter buttonStartEcv;

  @NonNull
  public final Text16Left description;

  @NonNull
  public final Text24EmphasisLeft ecvTitle;

  @NonNull
  public final ImageView logo;

  private EcvUpliftViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSmallDefaultCenter buttonRemindMe,
      @NonNull ButtonActionSmallEmphasisCenter buttonStartEcv, @NonNull Text16Left description,
      @NonNull Text24EmphasisLeft ecvTitle, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.buttonRemindMe = buttonRemindMe;
    this.buttonStartEcv = buttonStartEcv;
    this.description = description;
    this.ecvTitle = ecvTitle;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcvUpliftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcvUpliftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root, which is what
    // bind needs. parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.ecv_uplift_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcvUpliftViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, leaving id on that view. For example, a layout with both
    // buttons but no description reports description and never looks up ecv_title or logo.
    missingId: {
      id = R.id.buttonRemindMe;
      // findChildViewById is generic, so this assignment carries a cast. A view with this id but a
      // different class throws ClassCastException here rather than being reported as missing.
      ButtonActionSmallDefaultCenter buttonRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemindMe == null) {
        break missingId;
      }

      id = R.id.buttonStartEcv;
      ButtonActionSmallEmphasisCenter buttonStartEcv = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartEcv == null) {
        break missingId;
      }

      id = R.id.description;
      Text16Left description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ecv_title;
      Text24EmphasisLeft ecvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ecvTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new EcvUpliftViewBinding((ConstraintLayout) rootView, buttonRemindMe, buttonStartEcv,
          description, ecvTitle, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
