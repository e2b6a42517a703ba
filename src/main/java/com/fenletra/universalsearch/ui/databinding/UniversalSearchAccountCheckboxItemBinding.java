/*
 * Binds a layout whose root view is itself a TileAccountCheckbox, so bind does no child lookup. It
 * checks for null, casts the root, and stores that single view as both rootView and checkbox.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.tile.TileAccountCheckbox;
import com.fenletra.universalsearch.ui.AppResources;

public final class UniversalSearchAccountCheckboxItemBinding implements ViewBinding {
  private final TileAccountCheckbox rootView;

  public final TileAccountCheckbox checkbox;

  /**
   * Both arguments are the same TileAccountCheckbox instance.
   */
  private UniversalSearchAccountCheckboxItemBinding(TileAccountCheckbox rootView,
      TileAccountCheckbox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  public TileAccountCheckbox getRoot() {
    return rootView;
  }

  public static UniversalSearchAccountCheckboxItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UniversalSearchAccountCheckboxItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the TileAccountCheckbox root itself, which bind
    // requires; a parent is needed only when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.universal_search_account_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UniversalSearchAccountCheckboxItemBinding bind(View rootView) {
    // Casting null succeeds in Java, so without this check the binding would hold null fields; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TileAccountCheckbox throws ClassCastException here.
    TileAccountCheckbox checkbox = (TileAccountCheckbox) rootView;

    return new UniversalSearchAccountCheckboxItemBinding((TileAccountCheckbox) rootView, checkbox);
  }
}
