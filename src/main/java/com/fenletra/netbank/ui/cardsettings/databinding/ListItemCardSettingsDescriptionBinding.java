/*
 * Wraps the list_item_card_settings_description layout, pairing a divider with a
 * TileDrillDownDescription. Both inflate overloads hand their tree to bind, which finds the two
 * children beneath the root, casts the root to ConstraintLayout and returns an instance, or throws
 * if either child is missing.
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
import com.fenletra.honeycomb.tile.TileDrillDownDescription;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources.ViewIds;

public final class ListItemCardSettingsDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final TileDrillDownDescription tile;

  private ListItemCardSettingsDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Divider divider, @NonNull TileDrillDownDescription tile) {
    this.rootView = rootView;
    this.divider = divider;
    this.tile = tile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCardSettingsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardSettingsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout root
    // that bind expects; the parent only supplies layout params until addView attaches it.
    View root = inflater.inflate(CardSettingsResources.layout.list_item_card_settings_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardSettingsDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids are the same as in the plain card settings item, divider then tile, but the tile
    // must be a TileDrillDownDescription; a view under that id of an unrelated type fails the
    // assignment with ClassCastException rather than reaching the null check.
    missingId: {
      id = ViewIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.tile;
      TileDrillDownDescription tile = ViewBindings.findChildViewById(rootView, id);
      if (tile == null) {
        break missingId;
      }

      return new ListItemCardSettingsDescriptionBinding((ConstraintLayout) rootView, divider, tile);
    }
    // Only the first missing child is named, since the break skips every later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
