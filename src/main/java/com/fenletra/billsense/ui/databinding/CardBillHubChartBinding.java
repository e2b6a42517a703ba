/*
 * Gives typed access to the views of the card_bill_hub_chart layout, whose outer view is a
 * CardView. Both inflate methods build the tree from that layout and pass its root to bind. Bind
 * looks up each required child by resource id and hands them all to the private constructor; it
 * can also wrap a tree inflated elsewhere. Every field is final and set once, so a binding stays
 * tied to the one tree it was built from, and getRoot returns that tree's outer view.
 */
package com.fenletra.billsense.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.billsense.ui.R;
import com.fenletra.billsense.ui.billhub.view.BillsMonthBar;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

@SuppressWarnings("all")
public final class CardBillHubChartBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind stores here the same view it searched,
   * after casting it to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonActionSubtleLeft actionButton;

  @NonNull
  public final Divider dividerBottom;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final BillsMonthBar month1Bar;

  @NonNull
  public final BillsMonthBar month2Bar;

  @NonNull
  public final BillsMonthBar month3Bar;

  /**
   * A ConstraintLayout found below the outer CardView; it is a separate view from rootView despite
   * its name.
   */
  @NonNull
  public final ConstraintLayout rootCardView;

  @NonNull
  public final Text16SecondaryLeft subtitle;

  @NonNull
  public final ConstraintLayout threeMonthsChart;

  @NonNull
  public final Text20EmphasisLeft title;

  private CardBillHubChartBinding(@NonNull CardView rootView,
      @NonNull ButtonActionSubtleLeft actionButton, @NonNull Divider dividerBottom,
      @NonNull Guideline endGuideline, @NonNull BillsMonthBar month1Bar,
      @NonNull BillsMonthBar month2Bar, @NonNull BillsMonthBar month3Bar,
      @NonNull ConstraintLayout rootCardView, @NonNull Text16SecondaryLeft subtitle,
      @NonNull ConstraintLayout threeMonthsChart, @NonNull Text20EmphasisLeft title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dividerBottom = dividerBottom;
    this.endGuideline = endGuideline;
    this.month1Bar = month1Bar;
    this.month2Bar = month2Bar;
    this.month3Bar = month3Bar;
    this.rootCardView = rootCardView;
    this.subtitle = subtitle;
    this.threeMonthsChart = threeMonthsChart;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBillHubChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBillHubChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // attachToRoot stays false and attaching happens below, so passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.card_bill_hub_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBillHubChartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the error code after it.
    missingId: {
      id = R.id.actionButton;
      // findChildViewById searches the views below rootView, not rootView itself, and gives null
      // when no view has this id.
      ButtonActionSubtleLeft actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      Divider dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.month1Bar;
      BillsMonthBar month1Bar = ViewBindings.findChildViewById(rootView, id);
      if (month1Bar == null) {
        break missingId;
      }

      id = R.id.month2Bar;
      BillsMonthBar month2Bar = ViewBindings.findChildViewById(rootView, id);
      if (month2Bar == null) {
        break missingId;
      }

      id = R.id.month3Bar;
      BillsMonthBar month3Bar = ViewBindings.findChildViewById(rootView, id);
      if (month3Bar == null) {
        break missingId;
      }

      id = R.id.rootCardView;
      ConstraintLayout rootCardView = ViewBindings.findChildViewById(rootView, id);
      if (rootCardView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      Text16SecondaryLeft subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.threeMonthsChart;
      ConstraintLayout threeMonthsChart = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthsChart == null) {
        break missingId;
      }

      id = R.id.title;
      Text20EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a CardView; any other root type throws
      // ClassCastException here.
      return new CardBillHubChartBinding((CardView) rootView, actionButton, dividerBottom,
          endGuideline, month1Bar, month2Bar, month3Bar, rootCardView, subtitle, threeMonthsChart,
          title);
    }
    // For the message, the numeric id becomes its full resource name. If month2Bar and title were
    // both absent, the lookups stop at month2Bar, so only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
