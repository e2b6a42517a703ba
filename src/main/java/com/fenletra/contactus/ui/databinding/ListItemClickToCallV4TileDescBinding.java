/*
 * Binds the tile-with-description list item. It finds a divider and a drill-down description tile
 * below a ConstraintLayout root and keeps them in final fields. It uses the same two IDs as the
 * tile binding, but holds the divider only as a plain View. inflate creates the view unattached,
 * optionally adds it to the parent, and then calls bind. bind throws a NullPointerException naming
 * the first ID it cannot find.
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
import com.fenletra.honeycomb.tile.TileDrillDownDescription;

public final class ListItemClickToCallV4TileDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only View methods are available on this field, unlike the Divider-typed field for the same ID
   * in the tile binding.
   */
  @NonNull
  public final View c2cListItemMenuDivider;

  @NonNull
  public final TileDrillDownDescription listItemC2cV4menuTileDescription;

  private ListItemClickToCallV4TileDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull View c2cListItemMenuDivider,
      @NonNull TileDrillDownDescription listItemC2cV4menuTileDescription) {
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
  public static ListItemClickToCallV4TileDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClickToCallV4TileDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that addView below attaches it exactly once. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_click_to_call_v4_tile_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemClickToCallV4TileDescBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.c2c_list_item_menu_divider;
      // Any view class satisfies this lookup, so only a missing ID, not a different widget type,
      // makes it fail.
      View c2cListItemMenuDivider = ViewBindings.findChildViewById(rootView, id);
      if (c2cListItemMenuDivider == null) {
        break missingId;
      }

      id = R.id.list_item_c2c_v4menu_tile_description;
      TileDrillDownDescription listItemC2cV4menuTileDescription = ViewBindings.findChildViewById(rootView, id);
      if (listItemC2cV4menuTileDescription == null) {
        break missingId;
      }

      return new ListItemClickToCallV4TileDescBinding((ConstraintLayout) rootView,
          c2cListItemMenuDivider, listItemC2cV4menuTileDescription);
    }
    // The lookup order, divider and then description, decides which ID is reported when both are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
