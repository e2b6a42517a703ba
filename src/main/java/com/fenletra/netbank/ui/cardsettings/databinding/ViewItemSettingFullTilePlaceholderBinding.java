/*
 * Binds the view_item_setting_full_tile_placeholder layout, a ConstraintLayout root with a
 * divider, a placeholder text, its container and an icon container. inflate creates the tree, and
 * bind resolves the four children in a fixed order, aborting at the first missing one with a
 * NullPointerException that names it. The root is exposed through getRoot and also as
 * settingTilePlaceHolderLayout. Both are one object, so a change made through either affects the
 * same view.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.cardsettings.R;

public final class ViewItemSettingFullTilePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final PlaceholderText placeholderText;

  @NonNull
  public final PlaceholderContainer placeholderTextContainer;

  @NonNull
  public final PlaceholderContainer settingPlaceHolderIconContainer;

  /**
   * This is the same object as rootView; bind fills it from the root, not by searching for an ID.
   */
  @NonNull
  public final ConstraintLayout settingTilePlaceHolderLayout;

  @NonNull
  public static ViewItemSettingFullTilePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSettingFullTilePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only provides layout parameters, and
    // attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_setting_full_tile_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSettingFullTilePlaceholderBinding bind(@NonNull View rootView) {
    // Holds the ID being searched. For example, if placeholderTextContainer is absent, divider and
    // placeholderText are found, id stays R.id.placeholderTextContainer, and the icon container is
    // never searched.
    int id;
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

      // No lookup and no change to id happen here, so this step cannot cause the missing-view
      // exception; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout settingTilePlaceHolderLayout = (ConstraintLayout) rootView;

      // Two PlaceholderContainer arguments sit side by side, so swapping them would compile but
      // swap the text and icon containers.
      return new ViewItemSettingFullTilePlaceholderBinding((ConstraintLayout) rootView, divider,
          placeholderText, placeholderTextContainer, settingPlaceHolderIconContainer,
          settingTilePlaceHolderLayout);
    }
    // Reached only by a break, so id names the first child that findChildViewById did not return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewItemSettingFullTilePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Divider divider, @NonNull PlaceholderText placeholderText,
      @NonNull PlaceholderContainer placeholderTextContainer,
      @NonNull PlaceholderContainer settingPlaceHolderIconContainer,
      @NonNull ConstraintLayout settingTilePlaceHolderLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.placeholderText = placeholderText;
    this.placeholderTextContainer = placeholderTextContainer;
    this.settingPlaceHolderIconContainer = settingPlaceHolderIconContainer;
    this.settingTilePlaceHolderLayout = settingTilePlaceHolderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
