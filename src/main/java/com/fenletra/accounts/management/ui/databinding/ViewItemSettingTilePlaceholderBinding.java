/*
 * Gives typed, final access to the views of the setting tile placeholder layout. inflate builds
 * the tree from R.layout.view_item_setting_tile_placeholder, adds it to the parent only when
 * asked, and hands the root to bind. bind resolves four required children by ID before it casts
 * the root. The root serves as both getRoot and settingTilePlaceHolderLayout, and instances come
 * only from bind through the private constructor.
 */
package com.fenletra.accounts.management.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.management.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;

public final class ViewItemSettingTilePlaceholderBinding implements ViewBinding {
  /**
   * This is the same object as settingTilePlaceHolderLayout.
   */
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
    // Attach stays false here so that root is the layout root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_setting_tile_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewItemSettingTilePlaceholderBinding bind(View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id tracks the lookup in progress. If placeholderTextContainer is null, the break leaves id
    // at R.id.placeholderTextContainer and the message names it. Lookups run in field order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.placeholderText;
      PlaceholderText placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.placeholderTextContainer;
      PlaceholderContainer placeholderTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTextContainer == null) {
        break missingId;
      }

      id = R.id.settingPlaceHolderIconContainer;
      PlaceholderContainer settingPlaceHolderIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingPlaceHolderIconContainer == null) {
        break missingId;
      }

      // This cast runs only after all four lookups succeed. A root that is not a ConstraintLayout
      // then throws ClassCastException, not the missing-view error.
      ConstraintLayout settingTilePlaceHolderLayout = (ConstraintLayout) rootView;

      return new ViewItemSettingTilePlaceholderBinding((ConstraintLayout) rootView, divider,
          placeholderText, placeholderTextContainer, settingPlaceHolderIconContainer,
          settingTilePlaceHolderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
