/*
 * Binds a ConstraintLayout layout holding a TileSwitch and a top divider, and also exposes the
 * root itself as a named container field. Both inflate overloads end in bind. bind takes the
 * container straight from the root and then finds the switch and the divider in that order. It
 * returns the binding when both are present and otherwise throws, naming the first missing id.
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

import com.fenletra.honeycomb.tile.TileSwitch;
import com.fenletra.ui.transactionreceipt.R;

public final class ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the view it was given.
   */
  @NonNull
  public final ConstraintLayout myspendTransactionReceiptBusinessCashFlowExclusionContainer;

  @NonNull
  public final TileSwitch myspendTransactionReceiptBusinessCashFlowExclusionSwitch;

  /**
   * Typed as plain View, so callers get no divider-specific methods through it.
   */
  @NonNull
  public final View topDivider;

  /**
   * Private; bind passes the root twice, once as rootView and once as the container.
   */
  private ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myspendTransactionReceiptBusinessCashFlowExclusionContainer,
      @NonNull TileSwitch myspendTransactionReceiptBusinessCashFlowExclusionSwitch,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.myspendTransactionReceiptBusinessCashFlowExclusionContainer = myspendTransactionReceiptBusinessCashFlowExclusionContainer;
    this.myspendTransactionReceiptBusinessCashFlowExclusionSwitch = myspendTransactionReceiptBusinessCashFlowExclusionSwitch;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is attached by the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_receipt_business_cash_flow_exclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionBinding bind(
      @NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // The container's id is on the root itself, and findChildViewById searches only beneath the
      // root, so the root is cast rather than looked up; a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout myspendTransactionReceiptBusinessCashFlowExclusionContainer = (ConstraintLayout) rootView;

      // Only these two views can be missing, so id ends up holding one of these two ids when the
      // block is left by a break.
      id = R.id.myspendTransactionReceiptBusinessCashFlowExclusionSwitch;
      TileSwitch myspendTransactionReceiptBusinessCashFlowExclusionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (myspendTransactionReceiptBusinessCashFlowExclusionSwitch == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionBinding((ConstraintLayout) rootView,
          myspendTransactionReceiptBusinessCashFlowExclusionContainer,
          myspendTransactionReceiptBusinessCashFlowExclusionSwitch, topDivider);
    }
    // For example, if the switch is found but topDivider is not, id holds R.id.topDivider and the
    // message ends in id/topDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
