/*
 * Binds the fee explanation tile row layout to fields for its divider and explanation text.
 * inflate creates the root view, and bind finds both children by id. bind returns the binding when
 * both exist and otherwise throws a NullPointerException with the missing resource name.
 */
package com.fenletra.ui.transactionreceipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.ui.transactionreceipt.R;

/**
 * Keeps no separate container field; the root is reached only through getRoot.
 */
public final class ViewHolderMyspendTransactionReceiptFeeExplanationTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Text14Left feeExplanation;

  private ViewHolderMyspendTransactionReceiptFeeExplanationTileBinding(
      @NonNull ConstraintLayout rootView, @NonNull Divider divider,
      @NonNull Text14Left feeExplanation) {
    this.rootView = rootView;
    this.divider = divider;
    this.feeExplanation = feeExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptFeeExplanationTileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptFeeExplanationTileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when one is given, but it is attached only by the
    // addView call, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_receipt_fee_explanation_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptFeeExplanationTileBinding bind(
      @NonNull View rootView) {
    // A missing required view breaks out of the block, leaving its id for the error message.
    int id;
    // divider is checked before feeExplanation, so if both are absent the message names divider.
    missingId: {
      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feeExplanation;
      Text14Left feeExplanation = ViewBindings.findChildViewById(rootView, id);
      if (feeExplanation == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ViewHolderMyspendTransactionReceiptFeeExplanationTileBinding((ConstraintLayout) rootView,
          divider, feeExplanation);
    }
    // id still holds the failed lookup, which getResourceName maps to its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
