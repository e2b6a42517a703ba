/*
 * Binds the DDA text description layout: a ConstraintLayout root, also exposed as the container,
 * holding one Text16SecondaryCenter. inflate inflates the layout, optionally attaches the root,
 * and then calls bind, which finds the required child and constructs the instance. It matches the
 * npp description binding, including the shared R.id.transaction_receipt_text_description id, but
 * inflates its own layout resource.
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

import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.ui.transactionreceipt.R;

public final class ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout myspendTransactionReceiptContainer;

  @NonNull
  public final Text16SecondaryCenter transactionReceiptTextDescription;

  @NonNull
  public static ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root are not turned into LayoutParams, so
    // the caller must attach the root with suitable params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_receipt_text_description_dda, parent, false);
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

  private ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myspendTransactionReceiptContainer,
      @NonNull Text16SecondaryCenter transactionReceiptTextDescription) {
    this.rootView = rootView;
    this.myspendTransactionReceiptContainer = myspendTransactionReceiptContainer;
    this.transactionReceiptTextDescription = transactionReceiptTextDescription;
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding bind(
      @NonNull View rootView) {
    // The cast happens before the child lookup, so a root of the wrong type fails with
    // ClassCastException before a missing description is reported.
    ConstraintLayout myspendTransactionReceiptContainer = (ConstraintLayout) rootView;

    int id = R.id.transaction_receipt_text_description;
    Text16SecondaryCenter transactionReceiptTextDescription = ViewBindings.findChildViewById(rootView, id);
    // The fields are declared non-null, so a missing description aborts binding with the resource
    // name in the message.
    if (transactionReceiptTextDescription == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and the container argument are the same object, so both fields refer to the root.
    return new ViewHolderMyspendTransactionReceiptTextDescriptionDdaBinding((ConstraintLayout) rootView, myspendTransactionReceiptContainer, transactionReceiptTextDescription);
  }
}
