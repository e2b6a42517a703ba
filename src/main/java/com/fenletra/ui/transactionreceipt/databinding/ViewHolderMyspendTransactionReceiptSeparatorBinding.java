/*
 * Wraps the separator layout and exposes only its FrameLayout root; no child views are looked up.
 * inflate inflates the layout and optionally attaches it to a parent. It then calls bind, which
 * only checks the root for null and casts it.
 */
package com.fenletra.ui.transactionreceipt.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.ui.transactionreceipt.R;

public final class ViewHolderMyspendTransactionReceiptSeparatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static ViewHolderMyspendTransactionReceiptSeparatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptSeparatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_receipt_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ViewHolderMyspendTransactionReceiptSeparatorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptSeparatorBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation. A null root fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new ViewHolderMyspendTransactionReceiptSeparatorBinding((FrameLayout) rootView);
  }
}
