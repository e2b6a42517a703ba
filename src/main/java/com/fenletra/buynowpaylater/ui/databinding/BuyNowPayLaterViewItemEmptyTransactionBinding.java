/*
 * Binds the empty-transaction item layout to its icon and its centred text view. Both inflate
 * overloads build the view tree from the layout resource and delegate to bind. bind requires both
 * children and only then casts the root to ConstraintLayout.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14EmphasisCenter;

public final class BuyNowPayLaterViewItemEmptyTransactionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView emptyTransactionIcon;

  public final Text14EmphasisCenter noTransactionText;

  private BuyNowPayLaterViewItemEmptyTransactionBinding(ConstraintLayout rootView,
      ImageView emptyTransactionIcon, Text14EmphasisCenter noTransactionText) {
    this.rootView = rootView;
    this.emptyTransactionIcon = emptyTransactionIcon;
    this.noTransactionText = noTransactionText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BuyNowPayLaterViewItemEmptyTransactionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuyNowPayLaterViewItemEmptyTransactionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here and attachment happens separately below. As a
    // result, the inflater returns the freshly inflated root rather than the parent, and bind
    // searches the right tree.
    View root = inflater.inflate(AppResources.layout.buy_now_pay_later_view_item_empty_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * emptyTransactionIcon is resolved before noTransactionText. The first id that comes back null
   * stays in viewId and is turned into its resource name for the exception message.
   */
  public static BuyNowPayLaterViewItemEmptyTransactionBinding bind(View rootView) {
    int viewId;
    viewId = AppResources.ViewIds.emptyTransactionIcon;
    // A view registered under this id but not an ImageView raises ClassCastException instead of
    // the missing-view error.
    ImageView emptyTransactionIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
    if (emptyTransactionIcon != null) {
      viewId = AppResources.ViewIds.noTransactionText;
      Text14EmphasisCenter noTransactionText = (Text14EmphasisCenter) ViewBindings.findChildViewById(rootView, viewId);
      if (noTransactionText != null) {
        return new BuyNowPayLaterViewItemEmptyTransactionBinding((ConstraintLayout) rootView, emptyTransactionIcon, noTransactionText);
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
