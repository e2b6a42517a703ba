/*
 * Binds a ConstraintLayout layout made of two Guidelines and a centred card info text view, and
 * also exposes the root as a named container field. Both inflate overloads end in bind. bind finds
 * the two guidelines, takes the container from the root, and then finds the text view. It returns
 * a binding only when all three lookups succeed, and otherwise throws naming the first missing id.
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
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.ui.transactionreceipt.R;

public final class ViewHolderMyspendTransactionReceiptCardInfoDdaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are child views of the ConstraintLayout, so bind finds them by id and requires them
   * like any other child.
   */
  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline22;

  /**
   * The same object as rootView, since bind fills both from the view it receives.
   */
  @NonNull
  public final ConstraintLayout myspendTransactionReceiptContainer;

  @NonNull
  public final Text16SecondaryCenter transactionReceiptCardinfo;

  /**
   * Private; bind passes only references it has checked for null, plus the root twice.
   */
  private ViewHolderMyspendTransactionReceiptCardInfoDdaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline21, @NonNull Guideline guideline22,
      @NonNull ConstraintLayout myspendTransactionReceiptContainer,
      @NonNull Text16SecondaryCenter transactionReceiptCardinfo) {
    this.rootView = rootView;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.myspendTransactionReceiptContainer = myspendTransactionReceiptContainer;
    this.transactionReceiptCardinfo = transactionReceiptCardinfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptCardInfoDdaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptCardInfoDdaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; the parent, if any, only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_receipt_card_info_dda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptCardInfoDdaBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // The lookup order is guideline21, guideline22, then the text view, and a miss at any step
    // jumps past the return to the error report.
    missingId: {
      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      // Taken from the root without a lookup and without changing id, so it can never be the view
      // named in the error. A non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout myspendTransactionReceiptContainer = (ConstraintLayout) rootView;

      id = R.id.transaction_receipt_cardinfo;
      Text16SecondaryCenter transactionReceiptCardinfo = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceiptCardinfo == null) {
        break missingId;
      }

      return new ViewHolderMyspendTransactionReceiptCardInfoDdaBinding((ConstraintLayout) rootView,
          guideline21, guideline22, myspendTransactionReceiptContainer, transactionReceiptCardinfo);
    }
    // For example, if both guidelines are found but the text view is not, id holds
    // R.id.transaction_receipt_cardinfo and the message ends in id/transaction_receipt_cardinfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
