/*
 * Gives typed access to the tile_switch_description layout: a ConstraintLayout root with a switch
 * and its label, a secondary description text, an error image, an icon and a progress bar. The
 * inflate overloads create the tree and call bind. bind finds the six children by id in the order
 * the constructor takes them and throws a NullPointerException naming the first id it misses; only
 * then does it cast the root and build the binding. The fields are final, so a binding stays tied
 * to the tree it was built from.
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
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;

public final class TileSwitchDescriptionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text16Left descriptionSwitchLabelView;

  public final Switch descriptionSwitchView;

  public final Text14SecondaryLeft descriptionView;

  public final ImageView errorImage;

  public final ImageView iconView;

  public final ProgressBar progressBar;

  private TileSwitchDescriptionBinding(ConstraintLayout rootView,
      Text16Left descriptionSwitchLabelView, Switch descriptionSwitchView,
      Text14SecondaryLeft descriptionView, ImageView errorImage, ImageView iconView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.descriptionSwitchLabelView = descriptionSwitchLabelView;
    this.descriptionSwitchView = descriptionSwitchView;
    this.descriptionView = descriptionView;
    this.errorImage = errorImage;
    this.iconView = iconView;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TileSwitchDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TileSwitchDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, and passing false keeps the view
    // detached until the check below decides. If attachToParent is true and parent is null, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.tile_switch_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TileSwitchDescriptionBinding bind(View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The first two lookups are the switch label and the switch. A layout that lacks the switch
      // but keeps its label breaks at the second step, with id set to R.id.descriptionSwitchView.
      id = R.id.descriptionSwitchLabelView;
      Text16Left descriptionSwitchLabelView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSwitchLabelView == null) {
        break missingId;
      }

      id = R.id.descriptionSwitchView;
      Switch descriptionSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSwitchView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      Text14SecondaryLeft descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new TileSwitchDescriptionBinding((ConstraintLayout) rootView,
          descriptionSwitchLabelView, descriptionSwitchView, descriptionView, errorImage, iconView,
          progressBar);
    }
    // If id were unknown to the resources of rootView, getResourceName would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
