/*
 * Inflates the placeholder setting-tile layout and keeps typed references to its divider,
 * placeholder text, two placeholder containers and root ConstraintLayout. inflate inflates without
 * attaching, adds the root to the parent on request, then calls bind. bind looks up each required
 * child by id and either builds the holder or throws an exception that names the first missing id.
 */
package com.fenletra.betterbusinessloan.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.betterbusinessloan.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;

public final class ViewItemSettingTilePlaceholderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Divider divider;

  public final PlaceholderText placeholderText;

  public final PlaceholderContainer placeholderTextContainer;

  public final PlaceholderContainer settingPlaceHolderIconContainer;

  public final ConstraintLayout settingTilePlaceHolderLayout;

  private ViewItemSettingTilePlaceholderBinding(ConstraintLayout rootView,
      Divider divider, PlaceholderText placeholderText,
      PlaceholderContainer placeholderTextContainer,
      PlaceholderContainer settingPlaceHolderIconContainer,
      ConstraintLayout settingTilePlaceHolderLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.placeholderText = placeholderText;
    this.placeholderTextContainer = placeholderTextContainer;
    this.settingPlaceHolderIconContainer = settingPlaceHolderIconContainer;
    this.settingTilePlaceHolderLayout = settingTilePlaceHolderLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewItemSettingTilePlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemSettingTilePlaceholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view by hand so that the call returns the layout root rather than
    // the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_item_setting_tile_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewItemSettingTilePlaceholderBinding bind(View rootView) {
    // Tracks the id of the child being looked up, so a missing one can be reported.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, which skips
    // the return; lookups run top to bottom, so only the first missing child is reported.
    missingId: {
      id = R.id.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.placeholderText;
      PlaceholderText placeholderText = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.placeholderTextContainer;
      PlaceholderContainer placeholderTextContainer = (PlaceholderContainer) ViewBindings.findChildViewById(rootView, id);
      if (placeholderTextContainer == null) {
        break missingId;
      }

      id = R.id.settingPlaceHolderIconContainer;
      PlaceholderContainer settingPlaceHolderIconContainer = (PlaceholderContainer) ViewBindings.findChildViewById(rootView, id);
      if (settingPlaceHolderIconContainer == null) {
        break missingId;
      }

      // The root itself is this layout, so no lookup is needed and both fields hold the same view;
      // a root that is not a ConstraintLayout fails this cast.
      ConstraintLayout settingTilePlaceHolderLayout = (ConstraintLayout) rootView;

      return new ViewItemSettingTilePlaceholderBinding((ConstraintLayout) rootView, divider,
          placeholderText, placeholderTextContainer, settingPlaceHolderIconContainer,
          settingTilePlaceHolderLayout);
    }
    // Only reached through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
