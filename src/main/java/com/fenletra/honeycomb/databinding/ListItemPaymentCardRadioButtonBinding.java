/*
 * Wraps list_item_payment_card_radio_button, a layout whose root is a TilePaymentCardRadioButton.
 * Inflation runs through the three-argument inflate, which may add the new view to the parent and
 * then calls bind, and bind casts the root and stores it both as the root and as
 * paymentCardRadioButton.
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
public final class ListItemPaymentCardRadioButtonBinding implements ViewBinding {
  @NonNull
  private final com.fenletra.honeycomb.tile.TilePaymentCardRadioButton rootView;

  @NonNull
  public final com.fenletra.honeycomb.tile.TilePaymentCardRadioButton paymentCardRadioButton;

  @NonNull
  public static ListItemPaymentCardRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentCardRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters, and when attachToParent is true the view
    // is added explicitly below, so bind still gets the item's root.
    View root = inflater.inflate(R.layout.list_item_payment_card_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public com.fenletra.honeycomb.tile.TilePaymentCardRadioButton getRoot() {
    return rootView;
  }

  private ListItemPaymentCardRadioButtonBinding(
      @NonNull com.fenletra.honeycomb.tile.TilePaymentCardRadioButton rootView,
      @NonNull com.fenletra.honeycomb.tile.TilePaymentCardRadioButton paymentCardRadioButton) {
    this.rootView = rootView;
    this.paymentCardRadioButton = paymentCardRadioButton;
  }

  @NonNull
  public static ListItemPaymentCardRadioButtonBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView when no view is given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root were another view type, this cast would throw a ClassCastException.
    com.fenletra.honeycomb.tile.TilePaymentCardRadioButton paymentCardRadioButton = (com.fenletra.honeycomb.tile.TilePaymentCardRadioButton) rootView;

    return new ListItemPaymentCardRadioButtonBinding((com.fenletra.honeycomb.tile.TilePaymentCardRadioButton) rootView, paymentCardRadioButton);
  }
}
