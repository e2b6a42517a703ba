/*
 * Binds the secondary call-to-action layout: a ConstraintLayout root that doubles as the CTA
 * container, with two Guidelines, an icon and a title. inflate builds the view tree and calls
 * bind. bind resolves each child by id in order and stops at the first missing one; only when all
 * are found does it construct the holder through the private constructor. The guideline fields sit
 * alongside the icon and title views that callers fill in.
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
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.ui.transactionreceipt.R;

public final class ViewHolderMyspendTransactionReceiptSecondaryCtaDdaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final ConstraintLayout transactionReceiptCtaContainer;

  @NonNull
  public final ImageView transactionReceiptCtaIcon;

  @NonNull
  public final Text16Left transactionReceiptCtaTitle;

  @NonNull
  public static ViewHolderMyspendTransactionReceiptSecondaryCtaDdaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptSecondaryCtaDdaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws. The parent is passed
    // even when not attaching so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_receipt_secondary_cta_dda, parent, false);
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

  private ViewHolderMyspendTransactionReceiptSecondaryCtaDdaBinding(
      @NonNull ConstraintLayout rootView, @NonNull Guideline guideline10,
      @NonNull Guideline guideline16, @NonNull ConstraintLayout transactionReceiptCtaContainer,
      @NonNull ImageView transactionReceiptCtaIcon,
      @NonNull Text16Left transactionReceiptCtaTitle) {
    this.rootView = rootView;
    this.guideline10 = guideline10;
    this.guideline16 = guideline16;
    this.transactionReceiptCtaContainer = transactionReceiptCtaContainer;
    this.transactionReceiptCtaIcon = transactionReceiptCtaIcon;
    this.transactionReceiptCtaTitle = transactionReceiptCtaTitle;
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptSecondaryCtaDdaBinding bind(
      @NonNull View rootView) {
    // id tracks the current lookup, so breaking out of the labeled block leaves it pointing at the
    // first missing child, and the shared throw below names that id. The lookup order is
    // guideline10, guideline16, icon, title. With both guidelines present and no icon, id is
    // R.id.transaction_receipt_cta_icon and the title is never looked up.
    int id;
    missingId: {
      id = R.id.guideline10;
      // Guidelines are looked up like any other child, so the layout must declare both ids for
      // bind to succeed.
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      // The cast runs before the icon and title checks. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException, even if the icon or title is also missing.
      ConstraintLayout transactionReceiptCtaContainer = (ConstraintLayout) rootView;

      id = R.id.transaction_receipt_cta_icon;
      ImageView transactionReceiptCtaIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceiptCtaIcon == null) {
        break missingId;
      }

      id = R.id.transaction_receipt_cta_title;
      Text16Left transactionReceiptCtaTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceiptCtaTitle == null) {
        break missingId;
      }

      // Reached only when all four looked-up children were found.
      return new ViewHolderMyspendTransactionReceiptSecondaryCtaDdaBinding((ConstraintLayout) rootView, guideline10, guideline16, transactionReceiptCtaContainer, transactionReceiptCtaIcon, transactionReceiptCtaTitle);
    }
    // Only reached through a break from the labeled block, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
