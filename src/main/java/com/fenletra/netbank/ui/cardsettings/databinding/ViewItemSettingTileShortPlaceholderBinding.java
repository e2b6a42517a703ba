/*
 * Binds the view_item_setting_tile_short_placeholder layout, a ConstraintLayout root holding a
 * divider, a nested mainView layout, a placeholder text, its container and an icon container.
 * inflate builds the tree and bind resolves the five children in order, throwing a
 * NullPointerException that names the first one absent. settingTilePlaceHolderLayout is the root
 * itself, shared with getRoot, while mainView is a separate view found among the root's children.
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

public final class ViewItemSettingTileShortPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider divider;

  /**
   * This is found by ID under the root, unlike settingTilePlaceHolderLayout, which is the root
   * itself; both have the ConstraintLayout type, so the two are easy to confuse.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final PlaceholderText placeholderText;

  @NonNull
  public final PlaceholderContainer placeholderTextContainer;

  @NonNull
  public final PlaceholderContainer settingPlaceHolderIconContainer;

  @NonNull
  public final ConstraintLayout settingTilePlaceHolderLayout;

  @NonNull
  public static ViewItemSettingTileShortPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload passes no parent, so layout parameters on the layout's root element are not
    // applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSettingTileShortPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; with attachToParent true, the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_item_setting_tile_short_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSettingTileShortPlaceholderBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup. For example, if mainView is absent, divider is found, id stays
    // R.id.mainView, the three later lookups are skipped, and the message names mainView.
    int id;
    missingId: {
      id = R.id.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mainView;
      ConstraintLayout mainView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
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

      // This step takes the field from the root, so it cannot fail the ID check; a root of another
      // type throws ClassCastException.
      ConstraintLayout settingTilePlaceHolderLayout = (ConstraintLayout) rootView;

      // Three parameters share the ConstraintLayout type and two share PlaceholderContainer, so
      // the argument order matters and a swap would still compile.
      return new ViewItemSettingTileShortPlaceholderBinding((ConstraintLayout) rootView, divider,
          mainView, placeholderText, placeholderTextContainer, settingPlaceHolderIconContainer,
          settingTilePlaceHolderLayout);
    }
    // getResourceName turns the last ID tried into its resource name so the message points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewItemSettingTileShortPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Divider divider, @NonNull ConstraintLayout mainView,
      @NonNull PlaceholderText placeholderText,
      @NonNull PlaceholderContainer placeholderTextContainer,
      @NonNull PlaceholderContainer settingPlaceHolderIconContainer,
      @NonNull ConstraintLayout settingTilePlaceHolderLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.mainView = mainView;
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
