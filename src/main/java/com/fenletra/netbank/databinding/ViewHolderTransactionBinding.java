/*
 * Holds typed references to fourteen child views of the transaction row layout: seven TextViews,
 * three LinearLayouts, two RelativeLayouts, an ImageButton and a plain View. inflate creates the
 * row and passes its root to bind, and bind looks the children up one at a time in a fixed order,
 * stopping at the first one that is absent. If every lookup succeeds, the result has all public
 * final fields non-null. If one fails, bind throws NullPointerException with that view's resource
 * name, so a caller never receives a partly filled binding. The fields are assigned only in the
 * private constructor, and only bind calls it.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderTransactionBinding implements ViewBinding {
  /**
   * The row's root as passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView drillDownBtnText;

  @NonNull
  public final TextView exchangeRate;

  @NonNull
  public final TextView sourceAmount;

  @NonNull
  public final LinearLayout transDescLayout;

  @NonNull
  public final ImageButton transExpandBtn;

  @NonNull
  public final LinearLayout transExpandLayout;

  @NonNull
  public final RelativeLayout transItemLayout;

  @NonNull
  public final LinearLayout transactionDrilldownProgressView;

  /**
   * Declared as a plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View transactionHistoryDivider;

  @NonNull
  public final TextView transactionHistoryHeaderDateView;

  @NonNull
  public final TextView transactionHistoryHeaderDaysAgo;

  @NonNull
  public final RelativeLayout transactionHistoryHeaderLayout;

  @NonNull
  public static ViewHolderTransactionBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row comes back detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTransactionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so that the row's root is returned; with a non-null parent, the parent
    // still supplies the layout parameters, and adding the view to it is left to the branch below.
    final View root = inflater.inflate(NetbankResourceIds.layout.view_holder_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so with attachToParent true a missing child throws only
    // after the row has already been added to parent.
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewHolderTransactionBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView amount, @NonNull final TextView description,
      @NonNull final TextView drillDownBtnText, @NonNull final TextView exchangeRate,
      @NonNull final TextView sourceAmount, @NonNull final LinearLayout transDescLayout,
      @NonNull final ImageButton transExpandBtn, @NonNull final LinearLayout transExpandLayout,
      @NonNull final RelativeLayout transItemLayout,
      @NonNull final LinearLayout transactionDrilldownProgressView,
      @NonNull final View transactionHistoryDivider,
      @NonNull final TextView transactionHistoryHeaderDateView,
      @NonNull final TextView transactionHistoryHeaderDaysAgo,
      @NonNull final RelativeLayout transactionHistoryHeaderLayout) {
    this.rootView = rootView;
    this.amount = amount;
    this.description = description;
    this.drillDownBtnText = drillDownBtnText;
    this.exchangeRate = exchangeRate;
    this.sourceAmount = sourceAmount;
    this.transDescLayout = transDescLayout;
    this.transExpandBtn = transExpandBtn;
    this.transExpandLayout = transExpandLayout;
    this.transItemLayout = transItemLayout;
    this.transactionDrilldownProgressView = transactionDrilldownProgressView;
    this.transactionHistoryDivider = transactionHistoryDivider;
    this.transactionHistoryHeaderDateView = transactionHistoryHeaderDateView;
    this.transactionHistoryHeaderDaysAgo = transactionHistoryHeaderDaysAgo;
    this.transactionHistoryHeaderLayout = transactionHistoryHeaderLayout;
  }

  @NonNull
  public static ViewHolderTransactionBinding bind(@NonNull final View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The lookups run in this order, and the message names the earliest failure; with both
      // amount and description missing, it names amount.
      id = NetbankResourceIds.ViewIdResources.amount;
      // The target type is inferred from the variable, so a view found with this id but of a
      // different class throws ClassCastException at this assignment instead of returning null.
      final TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.description;
      final TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.drill_down_btn_text;
      final TextView drillDownBtnText = ViewBindings.findChildViewById(rootView, id);
      if (drillDownBtnText == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.exchange_rate;
      final TextView exchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRate == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.source_amount;
      final TextView sourceAmount = ViewBindings.findChildViewById(rootView, id);
      if (sourceAmount == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.trans_desc_layout;
      final LinearLayout transDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (transDescLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.trans_expand_btn;
      // Requires an ImageButton or a subclass; any other view under this id fails the cast at this
      // assignment.
      final ImageButton transExpandBtn = ViewBindings.findChildViewById(rootView, id);
      if (transExpandBtn == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.trans_expand_layout;
      final LinearLayout transExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (transExpandLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.trans_item_layout;
      final RelativeLayout transItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (transItemLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.transaction_drilldown_progress_view;
      final LinearLayout transactionDrilldownProgressView = ViewBindings.findChildViewById(rootView, id);
      if (transactionDrilldownProgressView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.transaction_history_divider;
      // Because the variable is a plain View, this lookup can never fail the cast; only a missing
      // view stops it.
      final View transactionHistoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryDivider == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.transaction_history_header_date_view;
      final TextView transactionHistoryHeaderDateView = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryHeaderDateView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.transaction_history_header_days_ago;
      final TextView transactionHistoryHeaderDaysAgo = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryHeaderDaysAgo == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.transaction_history_header_layout;
      final RelativeLayout transactionHistoryHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryHeaderLayout == null) {
        break missingId;
      }

      // All fourteen lookups have passed at this point; the root cast is the only remaining check
      // and throws ClassCastException if the root is not a LinearLayout.
      return new ViewHolderTransactionBinding((LinearLayout) rootView, amount, description, drillDownBtnText, exchangeRate, sourceAmount, transDescLayout, transExpandBtn, transExpandLayout, transItemLayout, transactionDrilldownProgressView, transactionHistoryDivider, transactionHistoryHeaderDateView, transactionHistoryHeaderDaysAgo, transactionHistoryHeaderLayout);
    }
    // Reached only through a break, so id holds the value assigned just before the lookup that
    // returned null; getResourceName turns that number into the name shown in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
