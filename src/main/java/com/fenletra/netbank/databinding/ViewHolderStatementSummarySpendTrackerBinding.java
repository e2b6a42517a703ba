/*
 * Wraps a layout whose root is a ComposeView and has no child views to resolve, so bind only
 * checks the root for null and casts it. Both inflate overloads end in bind.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderStatementSummarySpendTrackerBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private ViewHolderStatementSummarySpendTrackerBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderStatementSummarySpendTrackerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStatementSummarySpendTrackerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(
        NetbankResourceIds.layout.view_holder_statement_summary_spend_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderStatementSummarySpendTrackerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected explicitly
    // with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a ComposeView; any other type raises
    // ClassCastException.
    return new ViewHolderStatementSummarySpendTrackerBinding((ComposeView) rootView);
  }
}
