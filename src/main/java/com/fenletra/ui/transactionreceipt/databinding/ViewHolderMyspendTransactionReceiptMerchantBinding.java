/*
 * Binds the merchant row layout to fields for its logo image, action label, cell divider and brand
 * divider. The inflate overloads create the root and pass it to bind. bind finds the four children
 * by id in order and returns the binding when all are present, or throws a NullPointerException
 * naming the first one missing.
 */
package com.fenletra.ui.transactionreceipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16ActionLeft;
import com.fenletra.ui.transactionreceipt.R;

public final class ViewHolderMyspendTransactionReceiptMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying the brandDivider id satisfies bind.
   */
  @NonNull
  public final View brandDivider;

  @NonNull
  public final Divider cellDivider;

  @NonNull
  public final Text16ActionLeft labelView;

  @NonNull
  public final ImageView logoView;

  private ViewHolderMyspendTransactionReceiptMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull View brandDivider, @NonNull Divider cellDivider,
      @NonNull Text16ActionLeft labelView, @NonNull ImageView logoView) {
    this.rootView = rootView;
    this.brandDivider = brandDivider;
    this.cellDivider = cellDivider;
    this.labelView = labelView;
    this.logoView = logoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptMerchantBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptMerchantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by addView below, and only when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_receipt_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptMerchantBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.brandDivider;
      // Because the variable is a View, this lookup can fail only by returning null, not by a
      // ClassCastException.
      View brandDivider = ViewBindings.findChildViewById(rootView, id);
      if (brandDivider == null) {
        break missingId;
      }

      id = R.id.cellDivider;
      Divider cellDivider = ViewBindings.findChildViewById(rootView, id);
      if (cellDivider == null) {
        break missingId;
      }

      id = R.id.labelView;
      // Must be a Text16ActionLeft; a different view with this id throws ClassCastException at the
      // assignment.
      Text16ActionLeft labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ViewHolderMyspendTransactionReceiptMerchantBinding((ConstraintLayout) rootView,
          brandDivider, cellDivider, labelView, logoView);
    }
    // id holds the failed lookup, for example logoView's id when only the logo is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
