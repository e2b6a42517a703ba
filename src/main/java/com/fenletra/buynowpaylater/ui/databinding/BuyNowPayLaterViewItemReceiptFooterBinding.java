/*
 * Binds a layout whose root is itself the done button, so no child lookup is needed. bind only
 * casts the root and stores that one object twice, as rootView and as doneButton.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.buynowpaylater.ui.AppResources;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;

public final class BuyNowPayLaterViewItemReceiptFooterBinding implements ViewBinding {
  @NonNull
  private final ButtonActionDefaultCenter rootView;

  @NonNull
  public final ButtonActionDefaultCenter doneButton;

  private BuyNowPayLaterViewItemReceiptFooterBinding(@NonNull ButtonActionDefaultCenter rootView,
      @NonNull ButtonActionDefaultCenter doneButton) {
    this.rootView = rootView;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public ButtonActionDefaultCenter getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyNowPayLaterViewItemReceiptFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterViewItemReceiptFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the button itself, which bind then casts.
    // Returning the parent instead would make that cast fail.
    View root = inflater.inflate(AppResources.layout.buy_now_pay_later_view_item_receipt_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyNowPayLaterViewItemReceiptFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on the argument; a null root throws here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ButtonActionDefaultCenter, or this cast throws ClassCastException. After
    // it succeeds, doneButton and getRoot return the same object.
    ButtonActionDefaultCenter doneButton = (ButtonActionDefaultCenter) rootView;

    return new BuyNowPayLaterViewItemReceiptFooterBinding((ButtonActionDefaultCenter) rootView, doneButton);
  }
}
