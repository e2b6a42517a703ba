/*
 * Ties the secondary-nav tile layout, whose root is itself a ComposeView, to a typed holder. The
 * inflate overloads create the view and bind wraps a view that already exists; both inflate paths
 * end in bind.
 */
package com.fenletra.applibrary.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.fenletra.applibrary.ui.AppLibraryResources;

public final class ViewTileSecondaryNavUpliftBinding implements ViewBinding {
  private final ComposeView rootView;

  public final ComposeView composeView;

  private ViewTileSecondaryNavUpliftBinding(ComposeView rootView,
      ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params from the layout file are not applied.
   */
  public static ViewTileSecondaryNavUpliftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTileSecondaryNavUpliftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is asked for, and then added by hand, so
    // the inflated view rather than the parent is what gets bound. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(AppLibraryResources.layout.view_tile_secondary_nav_uplift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTileSecondaryNavUpliftBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the ComposeView itself, so rootView and composeView are one object. A root of
    // any other type fails here with a ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new ViewTileSecondaryNavUpliftBinding((ComposeView) rootView, composeView);
  }
}
