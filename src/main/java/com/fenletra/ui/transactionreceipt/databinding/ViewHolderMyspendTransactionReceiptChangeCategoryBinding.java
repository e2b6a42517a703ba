/*
 * Wraps the change-category row layout, exposing its category name and label texts, two
 * guidelines, call-to-action icon and root container as typed fields. Either inflate overload
 * inflates the layout and hands the root to bind. bind finds each required child by id and throws
 * a NullPointerException naming the first one it cannot find. The container field and rootView are
 * the same ConstraintLayout.
 */
package com.fenletra.ui.transactionreceipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.ui.transactionreceipt.R;

public final class ViewHolderMyspendTransactionReceiptChangeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16Center categoryName;

  @NonNull
  public final Text16SecondaryCenter changeCategoryLabel;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Not a separate child: bind fills it with the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout transactionReceiptChangeCategoryContainer;

  @NonNull
  public final ImageView transactionReceiptCtaIcon;

  /**
   * Stores views that bind has already checked; it does no checking of its own.
   */
  private ViewHolderMyspendTransactionReceiptChangeCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16Center categoryName, @NonNull Text16SecondaryCenter changeCategoryLabel,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ConstraintLayout transactionReceiptChangeCategoryContainer,
      @NonNull ImageView transactionReceiptCtaIcon) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.changeCategoryLabel = changeCategoryLabel;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.transactionReceiptChangeCategoryContainer = transactionReceiptChangeCategoryContainer;
    this.transactionReceiptCtaIcon = transactionReceiptCtaIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptChangeCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptChangeCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the root is added once, by
    // the addView below; a null parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_receipt_change_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptChangeCategoryBinding bind(
      @NonNull View rootView) {
    // A missing required view breaks out of the block, leaving its id for the error message.
    int id;
    // The block ends in a return, so the code after it runs only when a lookup has broken out.
    missingId: {
      id = R.id.categoryName;
      Text16Center categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.changeCategoryLabel;
      Text16SecondaryCenter changeCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeCategoryLabel == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Taken from the root, not searched for, so its place between the lookups has no effect on
      // which id a failure reports.
      ConstraintLayout transactionReceiptChangeCategoryContainer = (ConstraintLayout) rootView;

      id = R.id.transaction_receipt_cta_icon;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment
      // rather than reaching the missing-id path.
      ImageView transactionReceiptCtaIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionReceiptCtaIcon == null) {
        break missingId;
      }

      return new ViewHolderMyspendTransactionReceiptChangeCategoryBinding((ConstraintLayout) rootView,
          categoryName, changeCategoryLabel, guideline1, guideline2,
          transactionReceiptChangeCategoryContainer, transactionReceiptCtaIcon);
    }
    // id holds the lookup that failed, for example categoryName's id when that text is absent,
    // even if later children are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
