/*
 * Connects the list_item_card_settings_external layout to a divider field and a
 * TileExternalLinkDescription field. Inflating through either overload ends in bind, which looks
 * up both children below the root and returns an instance holding them, with the root cast to
 * ConstraintLayout, or throws if either is absent.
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
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources.ViewIds;
import com.fenletra.potentialhoneycomb.tile.TileExternalLinkDescription;

public final class ListItemCardSettingsExternalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final TileExternalLinkDescription tile;

  private ListItemCardSettingsExternalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Divider divider, @NonNull TileExternalLinkDescription tile) {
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
  public static ListItemCardSettingsExternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardSettingsExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the layout params, but attachment is left to addView so that
    // the inflater returns the layout root; attachToParent true with a null parent throws there.
    View root = inflater.inflate(CardSettingsResources.layout.list_item_card_settings_external, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardSettingsExternalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Two checks, divider first; control reaches the constructor call only when both views are
    // present.
    missingId: {
      id = ViewIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.tile;
      TileExternalLinkDescription tile = ViewBindings.findChildViewById(rootView, id);
      if (tile == null) {
        break missingId;
      }

      return new ListItemCardSettingsExternalBinding((ConstraintLayout) rootView, divider, tile);
    }
    // Builds the message from the resource name of whichever id the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
