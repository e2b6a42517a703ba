/*
 * Binds the payment-type logo layout: a ConstraintLayout root holding one ImageView that is found
 * by id. inflate inflates the layout and hands its root to bind, which checks that the image view
 * exists before building the instance. The container field is the root itself. Callers reach the
 * views through the public final fields and getRoot.
 */
package com.fenletra.ui.transactionreceipt.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.ui.transactionreceipt.R;

public final class ViewHolderMyspendTransactionReceiptPaymentTypeLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ConstraintLayout myspendTransactionReceiptContainer;

  @NonNull
  public static ViewHolderMyspendTransactionReceiptPaymentTypeLogoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptPaymentTypeLogoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent makes addView throw. The parent is still
    // passed to inflate so the root's layout attributes resolve against it.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_receipt_payment_type_logo, parent, false);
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

  private ViewHolderMyspendTransactionReceiptPaymentTypeLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewLogo,
      @NonNull ConstraintLayout myspendTransactionReceiptContainer) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.myspendTransactionReceiptContainer = myspendTransactionReceiptContainer;
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptPaymentTypeLogoBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants, not the root itself. A null result means
    // the layout lacks this id, and bind stops with a message naming it in the form
    // package:id/imageViewLogo.
    int id = R.id.imageViewLogo;
    ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
    if (imageViewLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Runs after the image lookup, so a missing logo is reported before the cast. The cast throws
    // ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout myspendTransactionReceiptContainer = (ConstraintLayout) rootView;

    return new ViewHolderMyspendTransactionReceiptPaymentTypeLogoBinding((ConstraintLayout) rootView, imageViewLogo, myspendTransactionReceiptContainer);
  }
}
