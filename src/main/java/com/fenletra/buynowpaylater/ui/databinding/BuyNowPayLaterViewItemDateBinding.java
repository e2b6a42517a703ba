/*
 * Binds the date row layout to its two text views, dateText and daysAgoText. The view comes from
 * either inflate overload or from an existing tree passed to bind, which requires both children
 * and a ConstraintLayout root.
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
import com.fenletra.honeycomb.textstyle.Text14Left;

public final class BuyNowPayLaterViewItemDateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14EmphasisLeft dateText;

  public final Text14Left daysAgoText;

  private BuyNowPayLaterViewItemDateBinding(ConstraintLayout rootView,
      Text14EmphasisLeft dateText, Text14Left daysAgoText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.daysAgoText = daysAgoText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BuyNowPayLaterViewItemDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuyNowPayLaterViewItemDateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the parent adds the view itself,
    // and that requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.buy_now_pay_later_view_item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up dateText, then daysAgoText. If either is missing, viewId still holds the id that
   * failed, so the thrown message names it. The root is cast only once both children are found, so
   * a wrong root type surfaces as ClassCastException after the lookups.
   */
  public static BuyNowPayLaterViewItemDateBinding bind(View rootView) {
    int viewId;
    viewId = AppResources.ViewIds.dateText;
    Text14EmphasisLeft dateText = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, viewId);
    if (dateText != null) {
      viewId = AppResources.ViewIds.daysAgoText;
      Text14Left daysAgoText = (Text14Left) ViewBindings.findChildViewById(rootView, viewId);
      if (daysAgoText != null) {
        return new BuyNowPayLaterViewItemDateBinding((ConstraintLayout) rootView, dateText, daysAgoText);
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
