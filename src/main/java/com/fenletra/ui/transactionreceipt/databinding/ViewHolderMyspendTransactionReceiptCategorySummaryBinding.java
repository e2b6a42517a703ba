/*
 * Turns the category summary row layout into an object whose fields hold its guidelines, spending
 * button, and top-category amount and description views, so callers can reach them without
 * repeated id searches. Both inflate overloads end in bind, which looks up each required child and
 * builds the object only when all are found. The first absent child ends in a NullPointerException
 * naming its resource. The root ConstraintLayout is held twice, as rootView and as the container
 * field, and both point at the same object.
 */
package com.fenletra.ui.transactionreceipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.ui.transactionreceipt.R;

/**
 * The constructor is private and only bind calls it, so every field is set once from a lookup that
 * was checked for null.
 */
public final class ViewHolderMyspendTransactionReceiptCategorySummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ButtonActionSubtleCenter seeMySpendingButton;

  @NonNull
  public final Text20Center topCategoryAmount;

  @NonNull
  public final Text16Center topCategoryDescription;

  @NonNull
  public final ConstraintLayout transactionReceiptCategorySummaryContainer;

  private ViewHolderMyspendTransactionReceiptCategorySummaryBinding(
      @NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ButtonActionSubtleCenter seeMySpendingButton,
      @NonNull Text20Center topCategoryAmount, @NonNull Text16Center topCategoryDescription,
      @NonNull ConstraintLayout transactionReceiptCategorySummaryContainer) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.seeMySpendingButton = seeMySpendingButton;
    this.topCategoryAmount = topCategoryAmount;
    this.topCategoryDescription = topCategoryDescription;
    this.transactionReceiptCategorySummaryContainer = transactionReceiptCategorySummaryContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptCategorySummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptCategorySummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while attaching waits for
    // the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_receipt_category_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first miss decides the message: with guideline1 and
   * topCategoryAmount both absent, the exception names guideline1.
   */
  @NonNull
  public static ViewHolderMyspendTransactionReceiptCategorySummaryBinding bind(
      @NonNull View rootView) {
    // A missing required view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.guideline1;
      // findChildViewById returns null when no view under rootView has the id; the result type
      // comes from the variable, so a view of another class here throws ClassCastException.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.seeMySpendingButton;
      ButtonActionSubtleCenter seeMySpendingButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMySpendingButton == null) {
        break missingId;
      }

      id = R.id.topCategoryAmount;
      Text20Center topCategoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (topCategoryAmount == null) {
        break missingId;
      }

      id = R.id.topCategoryDescription;
      Text16Center topCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (topCategoryDescription == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout transactionReceiptCategorySummaryContainer = (ConstraintLayout) rootView;

      return new ViewHolderMyspendTransactionReceiptCategorySummaryBinding((ConstraintLayout) rootView,
          guideline1, guideline2, seeMySpendingButton, topCategoryAmount, topCategoryDescription,
          transactionReceiptCategorySummaryContainer);
    }
    // Reached only through a break; id still holds the failed lookup's id, and getResourceName
    // turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
