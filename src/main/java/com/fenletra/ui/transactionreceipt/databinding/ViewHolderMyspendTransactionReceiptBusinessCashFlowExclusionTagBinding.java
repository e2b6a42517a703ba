/*
 * Binds a ConstraintLayout layout holding one centred text tag, and also exposes the root as a
 * named container field. Both inflate overloads end in bind. bind casts the root into the
 * container field and then finds the tag view, throwing a NullPointerException that names the
 * tag's id if it is missing.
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

import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.ui.transactionreceipt.R;

public final class ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills both from the single view it receives.
   */
  @NonNull
  public final ConstraintLayout myspendTransactionReceiptBusinessCashFlowExclusionContainer;

  @NonNull
  public final Text14Center myspendTransactionReceiptBusinessCashFlowExclusionTag;

  /**
   * Private; bind supplies the root twice along with the null-checked tag view.
   */
  private ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionTagBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myspendTransactionReceiptBusinessCashFlowExclusionContainer,
      @NonNull Text14Center myspendTransactionReceiptBusinessCashFlowExclusionTag) {
    this.rootView = rootView;
    this.myspendTransactionReceiptBusinessCashFlowExclusionContainer = myspendTransactionReceiptBusinessCashFlowExclusionContainer;
    this.myspendTransactionReceiptBusinessCashFlowExclusionTag = myspendTransactionReceiptBusinessCashFlowExclusionTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionTagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is this layout's root; when attachToParent is
    // true, the root is added on the next line and parent must not be null.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_receipt_business_cash_flow_exclusion_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionTagBinding bind(
      @NonNull View rootView) {
    // The root is taken directly instead of being searched for, because findChildViewById does not
    // match the view it starts from. A root of any other type throws ClassCastException here,
    // before the tag lookup runs.
    ConstraintLayout myspendTransactionReceiptBusinessCashFlowExclusionContainer = (ConstraintLayout) rootView;

    // This is the only lookup that can fail, so it throws directly instead of using a labeled
    // block.
    int id = R.id.myspendTransactionReceiptBusinessCashFlowExclusionTag;
    Text14Center myspendTransactionReceiptBusinessCashFlowExclusionTag = ViewBindings.findChildViewById(rootView, id);
    if (myspendTransactionReceiptBusinessCashFlowExclusionTag == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    return new ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionTagBinding((ConstraintLayout) rootView,
        myspendTransactionReceiptBusinessCashFlowExclusionContainer,
        myspendTransactionReceiptBusinessCashFlowExclusionTag);
  }
}
