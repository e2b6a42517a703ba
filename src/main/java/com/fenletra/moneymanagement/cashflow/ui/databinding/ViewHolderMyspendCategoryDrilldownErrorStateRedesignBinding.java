/*
 * Binds a single-child row: a ConstraintLayout root with one required Text20Center,
 * noTransactionsTextView. The inflate overloads inflate the layout and pass its root to bind,
 * which finds that child by ID or throws a NullPointerException naming it.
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

import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewHolderMyspendCategoryDrilldownErrorStateRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text20Center noTransactionsTextView;

  private ViewHolderMyspendCategoryDrilldownErrorStateRedesignBinding(
      @NonNull ConstraintLayout rootView, @NonNull Text20Center noTransactionsTextView) {
    this.rootView = rootView;
    this.noTransactionsTextView = noTransactionsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendCategoryDrilldownErrorStateRedesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendCategoryDrilldownErrorStateRedesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; parent, if given, only
    // shapes its layout params until addView runs.
    View root = inflater.inflate(R.layout.view_holder_myspend_category_drilldown_error_state_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendCategoryDrilldownErrorStateRedesignBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noTransactionsTextView;
      // The value is cast to Text20Center on assignment, so a different widget class under this ID
      // throws ClassCastException instead of reaching the null check.
      Text20Center noTransactionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionsTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewHolderMyspendCategoryDrilldownErrorStateRedesignBinding(
          (ConstraintLayout) rootView, noTransactionsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
