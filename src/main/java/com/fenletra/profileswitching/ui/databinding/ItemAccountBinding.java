/*
 * Binds a list item whose ConstraintLayout root contains one TileAccountCheckbox. inflate creates
 * the view from ResourceIds.layout.item_account. With attachToParent false, the three-argument
 * form lets a parent supply layout parameters without adding the view, and bind then checks for
 * the tile.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.tile.TileAccountCheckbox;
import com.fenletra.profileswitching.ui.ResourceIds;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TileAccountCheckbox accountDetails;

  private ItemAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TileAccountCheckbox accountDetails) {
    this.rootView = rootView;
    this.accountDetails = accountDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root matching layout parameters while
    // leaving it detached.
    View root = inflater.inflate(ResourceIds.layout.item_account, parent, false);
    // Attaching needs a non-null parent; a null one makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The only lookup. If it fails, id is left naming accountDetails for the error below.
      id = ResourceIds.ViewIds.accountDetails;
      TileAccountCheckbox accountDetails = ViewBindings.findChildViewById(rootView, id);
      if (accountDetails == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after the lookup, so a root of the wrong type raises
      // ClassCastException at this point.
      return new ItemAccountBinding((ConstraintLayout) rootView, accountDetails);
    }
    // The name comes from rootView's Resources and is joined to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
