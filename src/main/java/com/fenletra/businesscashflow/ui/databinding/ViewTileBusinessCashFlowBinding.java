/*
 * Binds the cash-flow tile layout, which has a money-in row and a money-out row, each made of a
 * label, an amount, a dot and a bar, plus the root constraint layout. inflate creates the view
 * tree from the layout resource and passes it to bind. bind finds the eight children by id in a
 * fixed order and fails on the first absent one. The root is held twice, privately for getRoot and
 * publicly as rootView.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryRight;

public final class ViewTileBusinessCashFlowBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The trailing underscore keeps it apart from the public
   * rootView field, and bind sets both to the same object.
   */
  private final ConstraintLayout rootView_;

  public final Text14SecondaryRight moneyInAmountTextView;

  /**
   * Bars and dots are held as plain View, so bind checks only that they exist, not what widget
   * class they are.
   */
  public final View moneyInBar;

  public final View moneyInDot;

  public final Text14SecondaryLeft moneyInTextView;

  public final Text14SecondaryRight moneyOutAmountTextView;

  public final View moneyOutBar;

  public final View moneyOutDot;

  public final Text14SecondaryLeft moneyOutTextView;

  /**
   * Public handle on the same ConstraintLayout as rootView_. It comes from the root itself rather
   * than from a child lookup.
   */
  public final ConstraintLayout rootView;

  private ViewTileBusinessCashFlowBinding(ConstraintLayout rootView_,
      Text14SecondaryRight moneyInAmountTextView, View moneyInBar,
      View moneyInDot, Text14SecondaryLeft moneyInTextView,
      Text14SecondaryRight moneyOutAmountTextView, View moneyOutBar,
      View moneyOutDot, Text14SecondaryLeft moneyOutTextView,
      ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.moneyInAmountTextView = moneyInAmountTextView;
    this.moneyInBar = moneyInBar;
    this.moneyInDot = moneyInDot;
    this.moneyInTextView = moneyInTextView;
    this.moneyOutAmountTextView = moneyOutAmountTextView;
    this.moneyOutBar = moneyOutBar;
    this.moneyOutDot = moneyOutDot;
    this.moneyOutTextView = moneyOutTextView;
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  public static ViewTileBusinessCashFlowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTileBusinessCashFlowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(AppResources.layout.view_tile_business_cash_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTileBusinessCashFlowBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is reassigned before every lookup, so a break carries the id of the child that was not
    // found. A layout lacking moneyOutBar passes the first five lookups and reports that id.
    missingId: {
      id = AppResources.ViewIds.moneyInAmountTextView;
      Text14SecondaryRight moneyInAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (moneyInAmountTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.moneyInBar;
      View moneyInBar = ViewBindings.findChildViewById(rootView, id);
      if (moneyInBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.moneyInDot;
      View moneyInDot = ViewBindings.findChildViewById(rootView, id);
      if (moneyInDot == null) {
        break missingId;
      }

      id = AppResources.ViewIds.moneyInTextView;
      Text14SecondaryLeft moneyInTextView = ViewBindings.findChildViewById(rootView, id);
      if (moneyInTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.moneyOutAmountTextView;
      Text14SecondaryRight moneyOutAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutAmountTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.moneyOutBar;
      View moneyOutBar = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.moneyOutDot;
      View moneyOutDot = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutDot == null) {
        break missingId;
      }

      id = AppResources.ViewIds.moneyOutTextView;
      Text14SecondaryLeft moneyOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutTextView == null) {
        break missingId;
      }

      // The root itself becomes the public rootView field, so no lookup is needed. A root that is
      // not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new ViewTileBusinessCashFlowBinding((ConstraintLayout) rootView, moneyInAmountTextView,
          moneyInBar, moneyInDot, moneyInTextView, moneyOutAmountTextView, moneyOutBar, moneyOutDot,
          moneyOutTextView, rootView1);
    }
    // Only reached after a break. The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
