/*
 * Binds the app-version settings screen: three tiles under a LinearLayout, namely one drill-down
 * with description, one external-link tile and one plain drill-down. inflate creates the tree and
 * bind resolves each tile by id, so callers can fill or wire the tiles without their own lookups.
 * A missing tile aborts bind with a NullPointerException naming its id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.tile.TileDrillDown;
import com.fenletra.honeycomb.tile.TileDrillDownDescription;
import com.fenletra.honeycomb.tile.TileExternalLink;
import com.fenletra.netbank.R;

public final class FragmentAppVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TileDrillDownDescription appVersionItem;

  @NonNull
  public final TileExternalLink checkUpdateItem;

  @NonNull
  public final TileDrillDown manageUpdatesItem;

  private FragmentAppVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TileDrillDownDescription appVersionItem,
      @NonNull TileExternalLink checkUpdateItem, @NonNull TileDrillDown manageUpdatesItem) {
    this.rootView = rootView;
    this.appVersionItem = appVersionItem;
    this.checkUpdateItem = checkUpdateItem;
    this.manageUpdatesItem = manageUpdatesItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached from any parent, and the caller adds getRoot() where it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root. When attachToParent is true, the
    // addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppVersionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order app_version_item, check_update_item, manage_updates_item, and
    // the first missing tile ends the block with id set to it. For example, a layout lacking
    // check_update_item reports it and skips the third lookup.
    missingId: {
      id = R.id.app_version_item;
      TileDrillDownDescription appVersionItem = ViewBindings.findChildViewById(rootView, id);
      if (appVersionItem == null) {
        break missingId;
      }

      id = R.id.check_update_item;
      TileExternalLink checkUpdateItem = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateItem == null) {
        break missingId;
      }

      id = R.id.manage_updates_item;
      TileDrillDown manageUpdatesItem = ViewBindings.findChildViewById(rootView, id);
      if (manageUpdatesItem == null) {
        break missingId;
      }

      return new FragmentAppVersionBinding((LinearLayout) rootView, appVersionItem,
          checkUpdateItem, manageUpdatesItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
