/*
 * Gives a typed handle on the no-more-purchase item, a ConstraintLayout root with no bound
 * children. Both inflate overloads inflate the layout and return the result of bind, which only
 * null-checks and casts the root.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.R;

public final class BuyNowPayLaterViewItemNoMorePurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BuyNowPayLaterViewItemNoMorePurchaseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyNowPayLaterViewItemNoMorePurchaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterViewItemNoMorePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. Attaching is done by
    // addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.buy_now_pay_later_view_item_no_more_purchase, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyNowPayLaterViewItemNoMorePurchaseBinding bind(@NonNull View rootView) {
    // This check is needed because no child lookup runs here. Without it, a null rootView would
    // pass the cast below and yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BuyNowPayLaterViewItemNoMorePurchaseBinding((ConstraintLayout) rootView);
  }
}
