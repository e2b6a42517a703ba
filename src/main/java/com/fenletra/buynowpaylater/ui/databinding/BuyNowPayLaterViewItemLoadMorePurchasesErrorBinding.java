/*
 * Binds the load-more-purchases error item layout to its single header text view. The binding is
 * created either through inflate on the layout resource or through bind on an existing tree.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;

public final class BuyNowPayLaterViewItemLoadMorePurchasesErrorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14EmphasisLeft header;

  private BuyNowPayLaterViewItemLoadMorePurchasesErrorBinding(ConstraintLayout rootView,
      Text14EmphasisLeft header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BuyNowPayLaterViewItemLoadMorePurchasesErrorBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs layout parameters during inflation, and attaching is a separate step
   * afterwards, so bind receives the item root itself.
   */
  public static BuyNowPayLaterViewItemLoadMorePurchasesErrorBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.buy_now_pay_later_view_item_load_more_purchases_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one child, the lookup is a single flat check instead of nested ifs; viewId still
   * carries the header id into the message.
   */
  public static BuyNowPayLaterViewItemLoadMorePurchasesErrorBinding bind(View rootView) {
    int viewId;
    viewId = AppResources.ViewIds.header;
    Text14EmphasisLeft header = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, viewId);
    // A missing header throws NullPointerException naming the id before the root is cast, so a
    // missing child is reported ahead of a wrong root type.
    if (header == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    return new BuyNowPayLaterViewItemLoadMorePurchasesErrorBinding((ConstraintLayout) rootView, header);
  }
}
