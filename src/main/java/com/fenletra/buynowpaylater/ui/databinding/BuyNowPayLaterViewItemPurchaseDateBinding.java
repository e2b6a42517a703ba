/*
 * Holds direct references to the purchase-date item's root and its two text views, so callers can
 * fill in a date and a days-ago label without searching the view tree again. inflate builds the
 * layout and passes its root to bind. bind can also be called on a tree inflated elsewhere, and it
 * throws if either text view is missing.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;

public final class BuyNowPayLaterViewItemPurchaseDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14EmphasisLeft dateText;

  @NonNull
  public final Text14Left daysAgoText;

  private BuyNowPayLaterViewItemPurchaseDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14EmphasisLeft dateText, @NonNull Text14Left daysAgoText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.daysAgoText = daysAgoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyNowPayLaterViewItemPurchaseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterViewItemPurchaseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent. A
    // given parent only supplies layout params, and the attaching is done on the next lines.
    View root = inflater.inflate(AppResources.layout.buy_now_pay_later_view_item_purchase_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyNowPayLaterViewItemPurchaseDateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups stop at the first missing child. For example, if dateText exists but daysAgoText
    // does not, id ends as daysAgoText's ID, and the exception names only that view.
    missingId: {
      id = AppResources.ViewIds.dateText;
      Text14EmphasisLeft dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.daysAgoText;
      Text14Left daysAgoText = ViewBindings.findChildViewById(rootView, id);
      if (daysAgoText == null) {
        break missingId;
      }

      return new BuyNowPayLaterViewItemPurchaseDateBinding((ConstraintLayout) rootView, dateText,
          daysAgoText);
    }
    // getResourceName returns the package:type/entry form, so the message shows the view's
    // resource name rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
