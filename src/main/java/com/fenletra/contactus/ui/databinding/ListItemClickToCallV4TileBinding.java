/*
 * Binds the click-to-call tile list item. It finds a divider and a drill-down tile under a
 * ConstraintLayout root and holds them in final fields. Both inflate overloads inflate the layout
 * and pass the result to bind. bind checks the divider first, then the tile, and throws a
 * NullPointerException naming the first absent ID.
 */
package com.fenletra.contactus.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.contactus.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.tile.TileDrillDown;

public final class ListItemClickToCallV4TileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider c2cListItemMenuDivider;

  @NonNull
  public final TileDrillDown listItemC2cV4menuTileDescription;

  private ListItemClickToCallV4TileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Divider c2cListItemMenuDivider,
      @NonNull TileDrillDown listItemC2cV4menuTileDescription) {
    this.rootView = rootView;
    this.c2cListItemMenuDivider = c2cListItemMenuDivider;
    this.listItemC2cV4menuTileDescription = listItemC2cV4menuTileDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemClickToCallV4TileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClickToCallV4TileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that addView below does the attaching. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.list_item_click_to_call_v4_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemClickToCallV4TileBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.c2c_list_item_menu_divider;
      // Typed as Divider, so the view under this ID must be a Divider; otherwise the generic
      // lookup fails with a ClassCastException at this assignment.
      Divider c2cListItemMenuDivider = ViewBindings.findChildViewById(rootView, id);
      if (c2cListItemMenuDivider == null) {
        break missingId;
      }

      id = R.id.list_item_c2c_v4menu_tile_description;
      TileDrillDown listItemC2cV4menuTileDescription = ViewBindings.findChildViewById(rootView, id);
      if (listItemC2cV4menuTileDescription == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ListItemClickToCallV4TileBinding((ConstraintLayout) rootView,
          c2cListItemMenuDivider, listItemC2cV4menuTileDescription);
    }
    // Reached only through a break. id names the failed lookup, so a missing tile with a present
    // divider reports the tile's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
