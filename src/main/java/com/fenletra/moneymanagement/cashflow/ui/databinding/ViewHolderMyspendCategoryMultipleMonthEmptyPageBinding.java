/*
 * Wraps one inflated empty-page layout whose root is a ViewSwitcher, holding typed references to
 * that root and to eight child views found by id, so callers need no lookups of their own.
 * Instances come only from bind, which the inflate overloads reach after inflating the layout.
 * bind either resolves every child or throws, so each field of a built instance refers to a view.
 * The ViewSwitcher root is exposed twice, through getRoot and as emptyStateSwitcher, and both are
 * the same object.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text16ActionCenter;
import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewHolderMyspendCategoryMultipleMonthEmptyPageBinding implements ViewBinding {
  /**
   * Same object as emptyStateSwitcher; kept private and returned by getRoot with the narrower
   * ViewSwitcher type.
   */
  @NonNull
  private final ViewSwitcher rootView;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the ViewSwitcher that
   * getRoot returns.
   */
  @NonNull
  public final ViewSwitcher emptyStateSwitcher;

  @NonNull
  public final AppCompatImageView investingHomeEmptyPlaceholder;

  @NonNull
  public final Text14SecondaryCenter investingReleaseEmptyCopy;

  @NonNull
  public final AppCompatImageView investingSharesEmptyPlaceholder;

  @NonNull
  public final AppCompatImageView investingSuperEmptyPlaceholder;

  @NonNull
  public final AppCompatImageView investingValuablesEmptyPlaceholder;

  /**
   * Found under the root by its own id rather than taken from the root, unlike emptyStateSwitcher.
   */
  @NonNull
  public final ConstraintLayout myspendCategoryContainer;

  @NonNull
  public final TextView noTransactionsTextView;

  @NonNull
  public final Text16ActionCenter spendingDeeplink;

  /**
   * Private so only bind can build an instance, after checking that each child was found.
   */
  private ViewHolderMyspendCategoryMultipleMonthEmptyPageBinding(@NonNull ViewSwitcher rootView,
      @NonNull ViewSwitcher emptyStateSwitcher,
      @NonNull AppCompatImageView investingHomeEmptyPlaceholder,
      @NonNull Text14SecondaryCenter investingReleaseEmptyCopy,
      @NonNull AppCompatImageView investingSharesEmptyPlaceholder,
      @NonNull AppCompatImageView investingSuperEmptyPlaceholder,
      @NonNull AppCompatImageView investingValuablesEmptyPlaceholder,
      @NonNull ConstraintLayout myspendCategoryContainer,
      @NonNull TextView noTransactionsTextView, @NonNull Text16ActionCenter spendingDeeplink) {
    this.rootView = rootView;
    this.emptyStateSwitcher = emptyStateSwitcher;
    this.investingHomeEmptyPlaceholder = investingHomeEmptyPlaceholder;
    this.investingReleaseEmptyCopy = investingReleaseEmptyCopy;
    this.investingSharesEmptyPlaceholder = investingSharesEmptyPlaceholder;
    this.investingSuperEmptyPlaceholder = investingSuperEmptyPlaceholder;
    this.investingValuablesEmptyPlaceholder = investingValuablesEmptyPlaceholder;
    this.myspendCategoryContainer = myspendCategoryContainer;
    this.noTransactionsTextView = noTransactionsTextView;
    this.spendingDeeplink = spendingDeeplink;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendCategoryMultipleMonthEmptyPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent-derived layout params, and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendCategoryMultipleMonthEmptyPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so parent can supply layout params while
    // the add is done explicitly below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_myspend_category_multiple_month_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendCategoryMultipleMonthEmptyPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block gives one exit for every failure: a break skips the return and lands on
    // the exception code, with id still holding the id just looked up.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ViewSwitcher fails with
      // ClassCastException before any child is checked.
      ViewSwitcher viewSwitcher = (ViewSwitcher) rootView;

      // Order matters for the message: if both this placeholder and spending_deeplink are missing,
      // the first break happens here and only investing_home_empty_placeholder is named.
      id = R.id.investing_home_empty_placeholder;
      AppCompatImageView investingHomeEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (investingHomeEmptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.investing_release_empty_copy;
      Text14SecondaryCenter investingReleaseEmptyCopy = ViewBindings.findChildViewById(rootView, id);
      if (investingReleaseEmptyCopy == null) {
        break missingId;
      }

      id = R.id.investing_shares_empty_placeholder;
      AppCompatImageView investingSharesEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (investingSharesEmptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.investing_super_empty_placeholder;
      AppCompatImageView investingSuperEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (investingSuperEmptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.investing_valuables_empty_placeholder;
      AppCompatImageView investingValuablesEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (investingValuablesEmptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.myspend_category_container;
      ConstraintLayout myspendCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (myspendCategoryContainer == null) {
        break missingId;
      }

      id = R.id.no_transactions_text_view;
      TextView noTransactionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionsTextView == null) {
        break missingId;
      }

      id = R.id.spending_deeplink;
      Text16ActionCenter spendingDeeplink = ViewBindings.findChildViewById(rootView, id);
      if (spendingDeeplink == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as emptyStateSwitcher, so both fields
      // refer to the same view.
      return new ViewHolderMyspendCategoryMultipleMonthEmptyPageBinding((ViewSwitcher) rootView,
          viewSwitcher, investingHomeEmptyPlaceholder, investingReleaseEmptyCopy,
          investingSharesEmptyPlaceholder, investingSuperEmptyPlaceholder,
          investingValuablesEmptyPlaceholder, myspendCategoryContainer, noTransactionsTextView,
          spendingDeeplink);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, so a missing
    // no_transactions_text_view is reported with id/no_transactions_text_view at the end.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never receive an instance with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
