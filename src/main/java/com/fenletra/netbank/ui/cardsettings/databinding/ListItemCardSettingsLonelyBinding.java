/*
 * Holds the one TileDrillDown in the list_item_card_settings_lonely layout, which, unlike the
 * plain card settings item, binds no divider. Both inflate overloads end in bind, which requires
 * the tile below the root and returns an instance holding it, or throws naming the missing id.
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

import com.fenletra.honeycomb.tile.TileDrillDown;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources.ViewIds;

public final class ListItemCardSettingsLonelyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TileDrillDown tile;

  private ListItemCardSettingsLonelyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TileDrillDown tile) {
    this.rootView = rootView;
    this.tile = tile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCardSettingsLonelyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardSettingsLonelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(CardSettingsResources.layout.list_item_card_settings_lonely, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardSettingsLonelyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById skips the root itself, so the tile must be a descendant even if the root
      // carries the same id.
      id = ViewIds.tile;
      TileDrillDown tile = ViewBindings.findChildViewById(rootView, id);
      if (tile == null) {
        break missingId;
      }

      return new ListItemCardSettingsLonelyBinding((ConstraintLayout) rootView, tile);
    }
    // The thrown message ends with the resource name of ViewIds.tile, the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
