/*
 * Wraps the error layout, whose root view is itself the centred secondary text label, so there are
 * no children to look up. bind only checks for null and casts, which means getRoot and
 * txtErrorLabel return the same object.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.netbank.ui.commsec.R;

public final class ViewTransactionHistoryErrorBinding implements ViewBinding {
  @NonNull
  private final Text14SecondaryCenter rootView;

  @NonNull
  public final Text14SecondaryCenter txtErrorLabel;

  private ViewTransactionHistoryErrorBinding(@NonNull Text14SecondaryCenter rootView,
      @NonNull Text14SecondaryCenter txtErrorLabel) {
    this.rootView = rootView;
    this.txtErrorLabel = txtErrorLabel;
  }

  @Override
  @NonNull
  public Text14SecondaryCenter getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionHistoryErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionHistoryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_transaction_history_error, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionHistoryErrorBinding bind(@NonNull View rootView) {
    // This check gives a named NullPointerException even when a caller ignores the @NonNull
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the label itself; a view of any other type fails here with ClassCastException.
    Text14SecondaryCenter txtErrorLabel = (Text14SecondaryCenter) rootView;

    return new ViewTransactionHistoryErrorBinding((Text14SecondaryCenter) rootView, txtErrorLabel);
  }
}
