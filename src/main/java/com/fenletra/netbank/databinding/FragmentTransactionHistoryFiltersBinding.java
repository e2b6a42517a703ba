/*
 * Binds the transaction-history filter panel: a linear-layout root with an apply button, a close
 * view, nine amount toggles, three transaction-type toggles, two heading text views and from/to
 * date buttons. Both inflate overloads end in bind. bind resolves each child by id in sequence and
 * builds the binding only once all are present. filtersSelectionLayout is not looked up at all: it
 * is the root itself, so it and getRoot() refer to the same view. The first absent id aborts
 * binding with a NullPointerException that names it.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class FragmentTransactionHistoryFiltersBinding implements ViewBinding {
  /**
   * The inflated root. bind stores this same object in filtersSelectionLayout too.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter applyFilterBtn;

  @NonNull
  public final TextView closeFilterView;

  /**
   * Nine amount toggles follow, one per range plus filterAmountAny. This class only holds them and
   * keeps no state that links their checked states.
   */
  @NonNull
  public final ToggleButton filterAmount0To50;

  @NonNull
  public final ToggleButton filterAmount100To200;

  @NonNull
  public final ToggleButton filterAmount1kTo2k;

  @NonNull
  public final ToggleButton filterAmount200To500;

  @NonNull
  public final ToggleButton filterAmount2kTo5k;

  @NonNull
  public final ToggleButton filterAmount500To1000;

  @NonNull
  public final ToggleButton filterAmount50To100;

  @NonNull
  public final ToggleButton filterAmount5kMore;

  @NonNull
  public final ToggleButton filterAmountAny;

  /**
   * Like the amount toggles, the three type toggles are only held; the binding never reads or
   * combines their checked states.
   */
  @NonNull
  public final ToggleButton filterTransactionTypeAll;

  @NonNull
  public final ToggleButton filterTransactionTypeCredits;

  @NonNull
  public final ToggleButton filterTransactionTypeDebits;

  @NonNull
  public final TextView filtersDialogFiltersView;

  @NonNull
  public final TextView filtersDialogRefineFiltersView;

  /**
   * Not a separate child: bind assigns the root view here, so changes made through this field act
   * on the whole panel root.
   */
  @NonNull
  public final LinearLayout filtersSelectionLayout;

  @NonNull
  public final ButtonActionSmallSubtleLeft fromDate;

  @NonNull
  public final ButtonActionSmallSubtleLeft toDate;

  /**
   * Takes twenty views in field order. It is private, so only bind calls it, after every lookup
   * has succeeded.
   */
  private FragmentTransactionHistoryFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionEmphasisCenter applyFilterBtn, @NonNull TextView closeFilterView,
      @NonNull ToggleButton filterAmount0To50, @NonNull ToggleButton filterAmount100To200,
      @NonNull ToggleButton filterAmount1kTo2k, @NonNull ToggleButton filterAmount200To500,
      @NonNull ToggleButton filterAmount2kTo5k, @NonNull ToggleButton filterAmount500To1000,
      @NonNull ToggleButton filterAmount50To100, @NonNull ToggleButton filterAmount5kMore,
      @NonNull ToggleButton filterAmountAny, @NonNull ToggleButton filterTransactionTypeAll,
      @NonNull ToggleButton filterTransactionTypeCredits,
      @NonNull ToggleButton filterTransactionTypeDebits,
      @NonNull TextView filtersDialogFiltersView, @NonNull TextView filtersDialogRefineFiltersView,
      @NonNull LinearLayout filtersSelectionLayout, @NonNull ButtonActionSmallSubtleLeft fromDate,
      @NonNull ButtonActionSmallSubtleLeft toDate) {
    this.rootView = rootView;
    this.applyFilterBtn = applyFilterBtn;
    this.closeFilterView = closeFilterView;
    this.filterAmount0To50 = filterAmount0To50;
    this.filterAmount100To200 = filterAmount100To200;
    this.filterAmount1kTo2k = filterAmount1kTo2k;
    this.filterAmount200To500 = filterAmount200To500;
    this.filterAmount2kTo5k = filterAmount2kTo5k;
    this.filterAmount500To1000 = filterAmount500To1000;
    this.filterAmount50To100 = filterAmount50To100;
    this.filterAmount5kMore = filterAmount5kMore;
    this.filterAmountAny = filterAmountAny;
    this.filterTransactionTypeAll = filterTransactionTypeAll;
    this.filterTransactionTypeCredits = filterTransactionTypeCredits;
    this.filterTransactionTypeDebits = filterTransactionTypeDebits;
    this.filtersDialogFiltersView = filtersDialogFiltersView;
    this.filtersDialogRefineFiltersView = filtersDialogRefineFiltersView;
    this.filtersSelectionLayout = filtersSelectionLayout;
    this.fromDate = fromDate;
    this.toDate = toDate;
  }

  /**
   * Returns the same LinearLayout that filtersSelectionLayout holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionHistoryFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, which skips the addView branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistoryFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, because the inflater would otherwise return
    // the parent and bind would receive the wrong view. The parent still supplies layout params.
    View root = inflater
        .inflate(NetbankResourceIds.layout.fragment_transaction_history_filters, parent, false);
    // The root is added before bind runs, so if bind then throws, the parent keeps a view with no
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionHistoryFiltersBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the error path after the labeled block can report it.
    int id;
    missingId: {
      // Lookups run in the fixed order below and stop at the first null, so each call reports at
      // most one missing id.
      id = NetbankResourceIds.ViewIdResources.apply_filter_btn;
      ButtonActionEmphasisCenter applyFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterBtn == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.close_filter_view;
      TextView closeFilterView = ViewBindings.findChildViewById(rootView, id);
      if (closeFilterView == null) {
        break missingId;
      }

      // The amount ids are checked in the string order of their names, not by amount. 100To200
      // comes before 50To100, so if both are missing the message names 100To200.
      id = NetbankResourceIds.ViewIdResources.filter_amount_0To50;
      ToggleButton filterAmount0To50 = ViewBindings.findChildViewById(rootView, id);
      if (filterAmount0To50 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.filter_amount_100To200;
      ToggleButton filterAmount100To200 = ViewBindings.findChildViewById(rootView, id);
      if (filterAmount100To200 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.filter_amount_1kTo2k;
      ToggleButton filterAmount1kTo2k = ViewBindings.findChildViewById(rootView, id);
      if (filterAmount1kTo2k == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.filter_amount_200To500;
      ToggleButton filterAmount200To500 = ViewBindings.findChildViewById(rootView, id);
      if (filterAmount200To500 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.filter_amount_2kTo5k;
      ToggleButton filterAmount2kTo5k = ViewBindings.findChildViewById(rootView, id);
      if (filterAmount2kTo5k == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.filter_amount_500To1000;
      ToggleButton filterAmount500To1000 = ViewBindings.findChildViewById(rootView, id);
      if (filterAmount500To1000 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.filter_amount_50To100;
      ToggleButton filterAmount50To100 = ViewBindings.findChildViewById(rootView, id);
      if (filterAmount50To100 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.filter_amount_5k_more;
      ToggleButton filterAmount5kMore = ViewBindings.findChildViewById(rootView, id);
      if (filterAmount5kMore == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.filter_amount_any;
      ToggleButton filterAmountAny = ViewBindings.findChildViewById(rootView, id);
      if (filterAmountAny == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.filter_transaction_type_all;
      ToggleButton filterTransactionTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (filterTransactionTypeAll == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.filter_transaction_type_credits;
      ToggleButton filterTransactionTypeCredits = ViewBindings.findChildViewById(rootView, id);
      if (filterTransactionTypeCredits == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.filter_transaction_type_debits;
      ToggleButton filterTransactionTypeDebits = ViewBindings.findChildViewById(rootView, id);
      if (filterTransactionTypeDebits == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.filters_dialog_filters_view;
      TextView filtersDialogFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (filtersDialogFiltersView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.filters_dialog_refine_filters_view;
      TextView filtersDialogRefineFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (filtersDialogRefineFiltersView == null) {
        break missingId;
      }

      // There is no lookup or null check here, since the root itself is used. This step can never
      // take the missing-id exit, and id keeps the refine-filters id until from_date is set.
      LinearLayout filtersSelectionLayout = (LinearLayout) rootView;

      id = NetbankResourceIds.ViewIdResources.from_date;
      ButtonActionSmallSubtleLeft fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null.
      id = NetbankResourceIds.ViewIdResources.to_date;
      ButtonActionSmallSubtleLeft toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as filtersSelectionLayout, and is cast
      // to LinearLayout without a check.
      return new FragmentTransactionHistoryFiltersBinding((LinearLayout) rootView, applyFilterBtn,
          closeFilterView, filterAmount0To50, filterAmount100To200, filterAmount1kTo2k,
          filterAmount200To500, filterAmount2kTo5k, filterAmount500To1000, filterAmount50To100,
          filterAmount5kMore, filterAmountAny, filterTransactionTypeAll,
          filterTransactionTypeCredits, filterTransactionTypeDebits, filtersDialogFiltersView,
          filtersDialogRefineFiltersView, filtersSelectionLayout, fromDate, toDate);
    }
    // Reached only through a break, when id names the first missing view. For example, a missing
    // to_date button gives a message ending in id/to_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
