/*
 * Holds typed references to the views of the transaction-history filter layout, so callers skip
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both routes end in bind, which finds each required child
 * by id and calls the private constructor only when all are present. A missing child makes bind
 * throw a NullPointerException naming the first absent id, so every field of an instance is set.
 * The root must be a LinearLayout, and filtersSelectionLayout is that same root object rather than
 * a child.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentTransactionHistoryFiltersWithSpinnerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object is also stored in
   * filtersSelectionLayout.
   */
  private final LinearLayout rootView;

  public final ButtonActionEmphasisCenter applyFilterBtn;

  public final TextView closeFilterView;

  public final ToggleButton filterTransactionTypeAll;

  public final ToggleButton filterTransactionTypeCredits;

  public final ToggleButton filterTransactionTypeDebits;

  public final TextView filtersDialogFiltersView;

  public final TextView filtersDialogRefineFiltersView;

  public final LinearLayout filtersSelectionLayout;

  public final ButtonActionSmallSubtleLeft fromDate;

  public final ButtonActionSmallSubtleLeft priceRangeButton;

  public final ButtonActionSmallSubtleLeft toDate;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private FragmentTransactionHistoryFiltersWithSpinnerBinding(LinearLayout rootView,
      ButtonActionEmphasisCenter applyFilterBtn, TextView closeFilterView,
      ToggleButton filterTransactionTypeAll, ToggleButton filterTransactionTypeCredits,
      ToggleButton filterTransactionTypeDebits, TextView filtersDialogFiltersView,
      TextView filtersDialogRefineFiltersView, LinearLayout filtersSelectionLayout,
      ButtonActionSmallSubtleLeft fromDate, ButtonActionSmallSubtleLeft priceRangeButton,
      ButtonActionSmallSubtleLeft toDate) {
    this.rootView = rootView;
    this.applyFilterBtn = applyFilterBtn;
    this.closeFilterView = closeFilterView;
    this.filterTransactionTypeAll = filterTransactionTypeAll;
    this.filterTransactionTypeCredits = filterTransactionTypeCredits;
    this.filterTransactionTypeDebits = filterTransactionTypeDebits;
    this.filtersDialogFiltersView = filtersDialogFiltersView;
    this.filtersDialogRefineFiltersView = filtersDialogRefineFiltersView;
    this.filtersSelectionLayout = filtersSelectionLayout;
    this.fromDate = fromDate;
    this.priceRangeButton = priceRangeButton;
    this.toDate = toDate;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's own layout attributes have no parent to resolve against; the
   * caller attaches the root itself.
   */
  public static FragmentTransactionHistoryFiltersWithSpinnerBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since parent.addView is called
   * otherwise.
   */
  public static FragmentTransactionHistoryFiltersWithSpinnerBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when a parent is given: adding the root with addView
    // afterwards keeps the return value the layout root, which bind casts to LinearLayout, while
    // the parent still supplies layout params.
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_transaction_history_filters_with_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and returns a binding only if all are found; a found view
   * of another class, or a root that is not a LinearLayout, throws ClassCastException instead.
   */
  public static FragmentTransactionHistoryFiltersWithSpinnerBinding bind(View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first failed lookup ends the block, so only one missing id is ever reported: with
    // apply_filter_btn present and close_filter_view absent, the eight later lookups never run and
    // the message names close_filter_view.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.apply_filter_btn;
      // findChildViewById searches below rootView, not rootView itself, and yields null when
      // nothing has the id.
      ButtonActionEmphasisCenter applyFilterBtn = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (applyFilterBtn == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.close_filter_view;
      TextView closeFilterView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeFilterView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.filter_transaction_type_all;
      ToggleButton filterTransactionTypeAll = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (filterTransactionTypeAll == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.filter_transaction_type_credits;
      ToggleButton filterTransactionTypeCredits = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (filterTransactionTypeCredits == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.filter_transaction_type_debits;
      ToggleButton filterTransactionTypeDebits = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (filterTransactionTypeDebits == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.filters_dialog_filters_view;
      TextView filtersDialogFiltersView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filtersDialogFiltersView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.filters_dialog_refine_filters_view;
      TextView filtersDialogRefineFiltersView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filtersDialogRefineFiltersView == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as the selection layout, so this field can never be
      // missing and is identical to getRoot().
      LinearLayout filtersSelectionLayout = (LinearLayout) rootView;

      id = NetbankResourceIds.ViewIdResources.from_date;
      ButtonActionSmallSubtleLeft fromDate = (ButtonActionSmallSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.price_range_button;
      ButtonActionSmallSubtleLeft priceRangeButton = (ButtonActionSmallSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (priceRangeButton == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.to_date;
      ButtonActionSmallSubtleLeft toDate = (ButtonActionSmallSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new FragmentTransactionHistoryFiltersWithSpinnerBinding((LinearLayout) rootView, applyFilterBtn,
          closeFilterView, filterTransactionTypeAll, filterTransactionTypeCredits,
          filterTransactionTypeDebits, filtersDialogFiltersView, filtersDialogRefineFiltersView,
          filtersSelectionLayout, fromDate, priceRangeButton, toDate);
    }
    // Turns the numeric id into its resource name for a readable message; only a break reaches
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
