/*
 * Binds a row layout with two text children, hint and noTransactionsTextView, under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks the children up in that
 * order and returns a binding only when both are found. Otherwise it throws a NullPointerException
 * whose message carries the resource name of the first absent ID.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewHolderMyspendCategoryDrilldownEmptyStateRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16SecondaryCenter hint;

  @NonNull
  public final Text20Center noTransactionsTextView;

  private ViewHolderMyspendCategoryDrilldownEmptyStateRedesignBinding(
      @NonNull ConstraintLayout rootView, @NonNull Text16SecondaryCenter hint,
      @NonNull Text20Center noTransactionsTextView) {
    this.rootView = rootView;
    this.hint = hint;
    this.noTransactionsTextView = noTransactionsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendCategoryDrilldownEmptyStateRedesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes produce no layout params; the
    // three-argument overload with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendCategoryDrilldownEmptyStateRedesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_myspend_category_drilldown_empty_state_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendCategoryDrilldownEmptyStateRedesignBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, when the break fires, the error path knows
      // which ID failed.
      id = R.id.hint;
      Text16SecondaryCenter hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.noTransactionsTextView;
      Text20Center noTransactionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionsTextView == null) {
        break missingId;
      }

      return new ViewHolderMyspendCategoryDrilldownEmptyStateRedesignBinding(
          (ConstraintLayout) rootView, hint, noTransactionsTextView);
    }
    // For example, a layout lacking only noTransactionsTextView yields a message ending in
    // :id/noTransactionsTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
