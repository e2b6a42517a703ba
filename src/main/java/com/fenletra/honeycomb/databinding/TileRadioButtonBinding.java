/*
 * Gives typed access to the tile_radio_button layout, a ConstraintLayout root holding a label and
 * a radio button. inflate creates the tree, and bind fills the two fields from it. bind throws a
 * NullPointerException that names the first required child it cannot find.
 */
package com.fenletra.honeycomb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.selection.RadioButton;
import com.fenletra.honeycomb.textstyle.Text16Left;

public final class TileRadioButtonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text16Left labelView;

  public final RadioButton radioButtonView;

  private TileRadioButtonBinding(ConstraintLayout rootView, Text16Left labelView,
      RadioButton radioButtonView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.radioButtonView = radioButtonView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TileRadioButtonBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the inflater builds no layout params for the root and the view stays
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static TileRadioButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TileRadioButtonBinding bind(View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // labelView is checked first, so when both children are missing the message names labelView.
      id = R.id.labelView;
      Text16Left labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.radioButtonView;
      RadioButton radioButtonView = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonView == null) {
        break missingId;
      }

      // The lookups search the children of rootView, so rootView itself must be the
      // ConstraintLayout; otherwise the cast fails.
      return new TileRadioButtonBinding((ConstraintLayout) rootView, labelView, radioButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
