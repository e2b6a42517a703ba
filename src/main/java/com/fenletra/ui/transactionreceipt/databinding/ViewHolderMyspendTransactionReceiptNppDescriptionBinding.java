/*
 * Holds typed references to the views of the npp description layout, whose root is a
 * ConstraintLayout holding one Text16SecondaryCenter. Either inflate overload inflates that layout
 * and passes its root to bind. bind can also be called directly on a view inflated elsewhere; it
 * looks up the text view by id and builds the instance through the private constructor. The root
 * and myspendTransactionReceiptContainer are the same ConstraintLayout object. A missing text view
 * stops binding with a NullPointerException that names its resource id.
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

public final class ViewHolderMyspendTransactionReceiptNppDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout myspendTransactionReceiptContainer;

  @NonNull
  public final Text16SecondaryCenter transactionReceiptTextDescription;

  @NonNull
  public static ViewHolderMyspendTransactionReceiptNppDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the root, so the caller
    // must supply LayoutParams when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptNppDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachToParent is false, so LayoutInflater can build
    // LayoutParams that suit it; attaching happens separately below. If attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_receipt_npp_description, parent, false);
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

  private ViewHolderMyspendTransactionReceiptNppDescriptionBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myspendTransactionReceiptContainer,
      @NonNull Text16SecondaryCenter transactionReceiptTextDescription) {
    this.rootView = rootView;
    this.myspendTransactionReceiptContainer = myspendTransactionReceiptContainer;
    this.transactionReceiptTextDescription = transactionReceiptTextDescription;
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptNppDescriptionBinding bind(@NonNull View rootView) {
    // The container is the root itself. The cast throws ClassCastException if bind is given a view
    // that is not a ConstraintLayout.
    ConstraintLayout myspendTransactionReceiptContainer = (ConstraintLayout) rootView;

    int id = R.id.transaction_receipt_text_description;
    Text16SecondaryCenter transactionReceiptTextDescription = ViewBindings.findChildViewById(rootView, id);
    if (transactionReceiptTextDescription == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewHolderMyspendTransactionReceiptNppDescriptionBinding((ConstraintLayout) rootView, myspendTransactionReceiptContainer, transactionReceiptTextDescription);
  }
}
