/*
 * Gives typed access to the tile_switch layout: a ConstraintLayout root with an error image, an
 * icon, a label, a progress bar and a switch. inflate builds the tree and passes it to bind. bind
 * requires all five children, including the error image and the progress bar, and throws on the
 * first one missing before anything is stored.
 */
package com.fenletra.honeycomb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.honeycomb.textstyle.Text16Left;

public final class TileSwitchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView errorImage;

  public final ImageView iconView;

  public final Text16Left labelView;

  public final ProgressBar progressBar;

  public final Switch switchView;

  private TileSwitchBinding(ConstraintLayout rootView, ImageView errorImage, ImageView iconView,
      Text16Left labelView, ProgressBar progressBar, Switch switchView) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.iconView = iconView;
    this.labelView = labelView;
    this.progressBar = progressBar;
    this.switchView = switchView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TileSwitchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TileSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. Adding the view to parent is left to the check that
    // follows, so the binding is built the same way in both cases.
    View root = inflater.inflate(R.layout.tile_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TileSwitchBinding bind(View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // The lookups run errorImage, iconView, labelView, progressBar, switchView. If iconView and
    // switchView are both missing, the block breaks at iconView and only that id is reported.
    missingId: {
      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.labelView;
      Text16Left labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.switchView;
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type shows up as ClassCastException only when
      // every child was found.
      return new TileSwitchBinding((ConstraintLayout) rootView, errorImage, iconView, labelView,
          progressBar, switchView);
    }
    // id is whatever the failed step assigned, since the labelled block is left only through
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
