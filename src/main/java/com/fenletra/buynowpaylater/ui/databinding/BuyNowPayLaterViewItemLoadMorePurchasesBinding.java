/*
 * Wraps the load-more-purchases item layout, which has no named children. bind only checks the
 * root for null and casts it to ConstraintLayout, and getRoot returns it.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.AppResources;

public final class BuyNowPayLaterViewItemLoadMorePurchasesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private BuyNowPayLaterViewItemLoadMorePurchasesBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BuyNowPayLaterViewItemLoadMorePurchasesBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called directly after
   * an unattached inflate.
   */
  public static BuyNowPayLaterViewItemLoadMorePurchasesBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.buy_now_pay_later_view_item_load_more_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuyNowPayLaterViewItemLoadMorePurchasesBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout fails here with ClassCastException.
    return new BuyNowPayLaterViewItemLoadMorePurchasesBinding((ConstraintLayout) rootView);
  }
}
