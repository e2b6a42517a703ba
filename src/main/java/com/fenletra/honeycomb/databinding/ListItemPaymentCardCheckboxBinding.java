/*
 * Wraps list_item_payment_card_checkbox, whose root is a TilePaymentCardCheckbox, so getRoot and
 * paymentCardCheckbox both return that one view. Either inflate overload ends in bind, which
 * checks for null, casts the root and builds the binding without looking anything up by ID.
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
public final class ListItemPaymentCardCheckboxBinding implements ViewBinding {
  @NonNull
  private final com.fenletra.honeycomb.tile.TilePaymentCardCheckbox rootView;

  /**
   * Holds the same instance as rootView.
   */
  @NonNull
  public final com.fenletra.honeycomb.tile.TilePaymentCardCheckbox paymentCardCheckbox;

  @NonNull
  public static ListItemPaymentCardCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentCardCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_payment_card_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public com.fenletra.honeycomb.tile.TilePaymentCardCheckbox getRoot() {
    return rootView;
  }

  private ListItemPaymentCardCheckboxBinding(
      @NonNull com.fenletra.honeycomb.tile.TilePaymentCardCheckbox rootView,
      @NonNull com.fenletra.honeycomb.tile.TilePaymentCardCheckbox paymentCardCheckbox) {
    this.rootView = rootView;
    this.paymentCardCheckbox = paymentCardCheckbox;
  }

  @NonNull
  public static ListItemPaymentCardCheckboxBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView instead of failing
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    com.fenletra.honeycomb.tile.TilePaymentCardCheckbox paymentCardCheckbox = (com.fenletra.honeycomb.tile.TilePaymentCardCheckbox) rootView;

    return new ListItemPaymentCardCheckboxBinding((com.fenletra.honeycomb.tile.TilePaymentCardCheckbox) rootView, paymentCardCheckbox);
  }
}
