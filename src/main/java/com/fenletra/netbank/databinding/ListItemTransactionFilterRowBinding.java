package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.netbank.NetbankResourceIds;

/**
 * Binds list_item_transaction_filter_row; filtersRow and rootView are the same LinearLayout root.
 */
public final class ListItemTransactionFilterRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout appliedFilterDetailsLayout;

  public final TextView appliedFiltersText;

  public final LinearLayout applyFilterRowLayout;

  public final LinearLayout filtersRow;

  public final LinearLayout jumpToView;

  public final ButtonActionSubtleCenter refineFilterView;

  public final RelativeLayout refinedFilterRowLayout;

  public final View topmostGap;

  public final TextView totalFilteredTransactionsText;

  public final ButtonActionSubtleCenter transactionHistoryCloseFilterView;

  public final ButtonActionSubtleCenter transactionHistoryFilterView;

  public final TextView transactionHistoryJumpToButton;

  private ListItemTransactionFilterRowBinding(LinearLayout rootView,
      LinearLayout appliedFilterDetailsLayout, TextView appliedFiltersText,
      LinearLayout applyFilterRowLayout, LinearLayout filtersRow,
      LinearLayout jumpToView, ButtonActionSubtleCenter refineFilterView,
      RelativeLayout refinedFilterRowLayout, View topmostGap,
      TextView totalFilteredTransactionsText,
      ButtonActionSubtleCenter transactionHistoryCloseFilterView,
      ButtonActionSubtleCenter transactionHistoryFilterView,
      TextView transactionHistoryJumpToButton) {
    this.rootView = rootView;
    this.appliedFilterDetailsLayout = appliedFilterDetailsLayout;
    this.appliedFiltersText = appliedFiltersText;
    this.applyFilterRowLayout = applyFilterRowLayout;
    this.filtersRow = filtersRow;
    this.jumpToView = jumpToView;
    this.refineFilterView = refineFilterView;
    this.refinedFilterRowLayout = refinedFilterRowLayout;
    this.topmostGap = topmostGap;
    this.totalFilteredTransactionsText = totalFilteredTransactionsText;
    this.transactionHistoryCloseFilterView = transactionHistoryCloseFilterView;
    this.transactionHistoryFilterView = transactionHistoryFilterView;
    this.transactionHistoryJumpToButton = transactionHistoryJumpToButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemTransactionFilterRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemTransactionFilterRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false gives correct layout params from parent while leaving
    // the add to the caller's flag.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_transaction_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required views are checked in declaration order; the first missing one aborts with its
   * resource name and no binding is returned.
   */
  public static ListItemTransactionFilterRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = NetbankResourceIds.id.applied_filter_details_layout;
      LinearLayout appliedFilterDetailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appliedFilterDetailsLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.applied_filters_text;
      TextView appliedFiltersText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appliedFiltersText == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.apply_filter_row_layout;
      LinearLayout applyFilterRowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (applyFilterRowLayout == null) {
        break missingId;
      }

      // filtersRow is the root itself, not looked up, so it can never be reported missing; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout filtersRow = (LinearLayout) rootView;

      id = NetbankResourceIds.id.jump_to_view;
      LinearLayout jumpToView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (jumpToView == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.refine_filter_view;
      // ButtonActionSubtleCenter comes from the honeycomb button library; the layout must declare
      // this exact type at the id or the cast fails.
      ButtonActionSubtleCenter refineFilterView = (ButtonActionSubtleCenter) ViewBindings.findChildViewById(rootView, id);
      if (refineFilterView == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.refined_filter_row_layout;
      RelativeLayout refinedFilterRowLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (refinedFilterRowLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.topmost_gap;
      // topmostGap is bound as a plain View with no cast, so any view type is accepted at that id.
      View topmostGap = ViewBindings.findChildViewById(rootView, id);
      if (topmostGap == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.total_filtered_transactions_text;
      TextView totalFilteredTransactionsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalFilteredTransactionsText == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.transaction_history_close_filter_view;
      ButtonActionSubtleCenter transactionHistoryCloseFilterView = (ButtonActionSubtleCenter) ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryCloseFilterView == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.transaction_history_filter_view;
      ButtonActionSubtleCenter transactionHistoryFilterView = (ButtonActionSubtleCenter) ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryFilterView == null) {
        break missingId;
      }

      id = NetbankResourceIds.id.transaction_history_jump_to_button;
      TextView transactionHistoryJumpToButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryJumpToButton == null) {
        break missingId;
      }

      // The same cast root is passed as both rootView and filtersRow.
      return new ListItemTransactionFilterRowBinding((LinearLayout) rootView,
          appliedFilterDetailsLayout, appliedFiltersText, applyFilterRowLayout, filtersRow,
          jumpToView, refineFilterView, refinedFilterRowLayout, topmostGap,
          totalFilteredTransactionsText, transactionHistoryCloseFilterView,
          transactionHistoryFilterView, transactionHistoryJumpToButton);
    }
    // Only reached after a break, with id set to the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
