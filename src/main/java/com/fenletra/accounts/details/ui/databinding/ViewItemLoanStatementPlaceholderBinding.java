/*
 * Wraps the view_item_loan_statement_placeholder layout, whose root is a PlaceholderContainer, and
 * binds no child views, so bind only checks and casts the root.
 */
package com.fenletra.accounts.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;

public final class ViewItemLoanStatementPlaceholderBinding implements ViewBinding {
  @NonNull
  private final PlaceholderContainer rootView;

  private ViewItemLoanStatementPlaceholderBinding(@NonNull PlaceholderContainer rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLoanStatementPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemLoanStatementPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_loan_statement_placeholder, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemLoanStatementPlaceholderBinding bind(@NonNull View rootView) {
    // With no child lookups to report, a null root is rejected here with a message naming the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new ViewItemLoanStatementPlaceholderBinding((PlaceholderContainer) rootView);
  }
}
