/*
 * View binding for the view_item_business_overdraft layout, whose root is a FrameLayout holding
 * one BusinessOverdraftTileView. inflate builds the layout and passes its root to bind, which
 * looks up the tile by ID and throws at once if it is absent.
 */
package com.fenletra.businessoverdraft.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.businessoverdraft.ui.api.R;
import com.fenletra.businessoverdraft.ui.api.custom.BusinessOverdraftTileView;

public final class ViewItemBusinessOverdraftBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final BusinessOverdraftTileView businessOverdraftTile;

  private ViewItemBusinessOverdraftBinding(FrameLayout rootView,
      BusinessOverdraftTileView businessOverdraftTile) {
    this.rootView = rootView;
    this.businessOverdraftTile = businessOverdraftTile;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewItemBusinessOverdraftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemBusinessOverdraftBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached so the returned View is the layout root that bind expects.
    // Attaching is done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_business_overdraft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewItemBusinessOverdraftBinding bind(View rootView) {
    int id;
    // Labelled block: a missing tile breaks out to the error path, which reports the ID's resource
    // name and throws. A root that is not a FrameLayout fails the cast instead.
    missingId: {
      id = R.id.business_overdraft_tile;
      BusinessOverdraftTileView businessOverdraftTile = ViewBindings.findChildViewById(rootView, id);
      if (businessOverdraftTile == null) {
        break missingId;
      }
      return new ViewItemBusinessOverdraftBinding((FrameLayout) rootView, businessOverdraftTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
