/*
 * Wraps the list_item_account_radio_button layout, whose root view is itself a
 * TileAccountRadioButton, so the binding exposes one view under two names. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent when asked, and then hand it to
 * bind, which casts the root and builds the binding.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.R;

/**
 * A wrapper class for the binding generation of a UI element.
 */
public final class ListItemAccountRadioButtonBinding implements ViewBinding {
  @NonNull
  private final com.fenletra.honeycomb.tile.TileAccountRadioButton rootView;

  /**
   * Same object as rootView, since bind passes the one cast root for both constructor arguments.
   */
  @NonNull
  public final com.fenletra.honeycomb.tile.TileAccountRadioButton accountRadioButton;

  @NonNull
  public static ListItemAccountRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters, while bind
    // still receives the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_account_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public com.fenletra.honeycomb.tile.TileAccountRadioButton getRoot() {
    return rootView;
  }

  private ListItemAccountRadioButtonBinding(
      @NonNull com.fenletra.honeycomb.tile.TileAccountRadioButton rootView,
      @NonNull com.fenletra.honeycomb.tile.TileAccountRadioButton accountRadioButton) {
    this.rootView = rootView;
    this.accountRadioButton = accountRadioButton;
  }

  @NonNull
  public static ListItemAccountRadioButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup by ID is needed here, and a root of any other type fails at this cast with a
    // ClassCastException.
    com.fenletra.honeycomb.tile.TileAccountRadioButton accountRadioButton = (com.fenletra.honeycomb.tile.TileAccountRadioButton) rootView;

    return new ListItemAccountRadioButtonBinding((com.fenletra.honeycomb.tile.TileAccountRadioButton) rootView, accountRadioButton);
  }
}
