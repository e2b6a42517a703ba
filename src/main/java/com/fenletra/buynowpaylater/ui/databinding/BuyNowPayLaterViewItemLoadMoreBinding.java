/*
 * Wraps the load-more list item layout, which has no bound children, so the binding only exposes
 * its ConstraintLayout root through getRoot.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.AppResources;

public final class BuyNowPayLaterViewItemLoadMoreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private BuyNowPayLaterViewItemLoadMoreBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BuyNowPayLaterViewItemLoadMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuyNowPayLaterViewItemLoadMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the item root is returned; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.buy_now_pay_later_view_item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups, nothing else here would dereference rootView, and casting null
   * succeeds. This check is therefore what stops a binding with a null root from being created.
   */
  public static BuyNowPayLaterViewItemLoadMoreBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BuyNowPayLaterViewItemLoadMoreBinding((ConstraintLayout) rootView);
  }
}
