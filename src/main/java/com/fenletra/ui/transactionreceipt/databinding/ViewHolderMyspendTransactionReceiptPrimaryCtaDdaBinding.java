/*
 * Binds the primary call-to-action layout: a ConstraintLayout root that also serves as the CTA
 * container, holding one ButtonActionSubtleCenter. inflate creates the view tree and passes its
 * root to bind. bind requires the button to be present and wraps both views into a holder with
 * final fields. Callers configure the button through hintButton and place the tree through
 * getRoot.
 */
package com.fenletra.ui.transactionreceipt.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.ui.transactionreceipt.R;

public final class ViewHolderMyspendTransactionReceiptPrimaryCtaDdaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionSubtleCenter hintButton;

  @NonNull
  public final ConstraintLayout transactionReceiptCtaContainer;

  @NonNull
  public static ViewHolderMyspendTransactionReceiptPrimaryCtaDdaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptPrimaryCtaDdaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView throws. The parent
    // is given to the inflater either way so the root's layout attributes apply.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_receipt_primary_cta_dda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewHolderMyspendTransactionReceiptPrimaryCtaDdaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSubtleCenter hintButton,
      @NonNull ConstraintLayout transactionReceiptCtaContainer) {
    this.rootView = rootView;
    this.hintButton = hintButton;
    this.transactionReceiptCtaContainer = transactionReceiptCtaContainer;
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptPrimaryCtaDdaBinding bind(
      @NonNull View rootView) {
    // The button is the only child that is looked up. If the layout lacks R.id.hintButton, bind
    // throws a NullPointerException whose message ends with that resource name, such as
    // package:id/hintButton.
    int id = R.id.hintButton;
    ButtonActionSubtleCenter hintButton = ViewBindings.findChildViewById(rootView, id);
    if (hintButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // transactionReceiptCtaContainer and getRoot() return the same object. A root that is not a
    // ConstraintLayout throws ClassCastException here, after the button check has passed.
    ConstraintLayout transactionReceiptCtaContainer = (ConstraintLayout) rootView;

    return new ViewHolderMyspendTransactionReceiptPrimaryCtaDdaBinding((ConstraintLayout) rootView, hintButton, transactionReceiptCtaContainer);
  }
}
