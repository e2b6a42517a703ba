/*
 * Holds the divider and tile found inside the list_item_card_settings layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and pass it to bind; bind can also wrap
 * a tree that already exists, and it returns an instance only when both children are found.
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
import com.fenletra.honeycomb.tile.TileDrillDown;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources.ViewIds;

public final class ListItemCardSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final TileDrillDown tile;

  private ListItemCardSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Divider divider,
      @NonNull TileDrillDown tile) {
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
  public static ListItemCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, reaches bind; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(CardSettingsResources.layout.list_item_card_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // divider is checked before tile, so when both are missing the exception names divider.
    missingId: {
      id = ViewIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.tile;
      TileDrillDown tile = ViewBindings.findChildViewById(rootView, id);
      if (tile == null) {
        break missingId;
      }

      return new ListItemCardSettingsBinding((ConstraintLayout) rootView, divider, tile);
    }
    // Resolves the id left by the break to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
