/*
 * Holds typed references to the views of the view_holder_myspend_transaction layout, so a
 * transaction row can be filled without repeated lookups. Both inflate overloads end in bind,
 * which finds each required child by its resource id and calls the private constructor only when
 * all of them are found. The first id that is not found ends the lookup with an exception naming
 * it. The instance keeps the root ConstraintLayout and each child in a final field, so one binding
 * stays tied to one inflated view.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewHolderMyspendTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLink;

  @NonNull
  public final Text14SecondaryLeft creditcardTransactionHistoryDescriptionWithoutAmount;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Text14Center myspendTransactionAmount;

  @NonNull
  public final ImageView myspendTransactionCategory;

  @NonNull
  public final ProgressBar myspendTransactionCategoryProgress;

  /**
   * This is the same object as rootView: bind assigns the root itself here instead of looking up a
   * child, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout myspendTransactionContainer;

  @NonNull
  public final Text14SecondaryLeft myspendTransactionDescription;

  @NonNull
  public final View topLink;

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * layout; the constructor does no checks of its own.
   */
  private ViewHolderMyspendTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLink,
      @NonNull Text14SecondaryLeft creditcardTransactionHistoryDescriptionWithoutAmount,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull Text14Center myspendTransactionAmount, @NonNull ImageView myspendTransactionCategory,
      @NonNull ProgressBar myspendTransactionCategoryProgress,
      @NonNull ConstraintLayout myspendTransactionContainer,
      @NonNull Text14SecondaryLeft myspendTransactionDescription, @NonNull View topLink) {
    this.rootView = rootView;
    this.bottomLink = bottomLink;
    this.creditcardTransactionHistoryDescriptionWithoutAmount = creditcardTransactionHistoryDescriptionWithoutAmount;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.myspendTransactionAmount = myspendTransactionAmount;
    this.myspendTransactionCategory = myspendTransactionCategory;
    this.myspendTransactionCategoryProgress = myspendTransactionCategoryProgress;
    this.myspendTransactionContainer = myspendTransactionContainer;
    this.myspendTransactionDescription = myspendTransactionDescription;
    this.topLink = topLink;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout params from, so
   * whoever adds the view later must supply them.
   */
  @NonNull
  public static ViewHolderMyspendTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from parent, and
    // the root itself is returned rather than parent. Attaching is then left to the explicit
    // addView below, so bind always searches the layout's own root.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendTransactionBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id of
    // the lookup that failed, which the code after the block reports.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, e.g. with both guideline7 and
      // top_link absent, only guideline7 is named in the exception.
      id = R.id.bottom_link;
      View bottomLink = ViewBindings.findChildViewById(rootView, id);
      if (bottomLink == null) {
        break missingId;
      }

      id = R.id.creditcard_transaction_history_description_without_amount;
      // findChildViewById is generic, so its result is cast to the declared type; a view with the
      // right id but another class throws ClassCastException instead of taking the missing-id
      // path.
      Text14SecondaryLeft creditcardTransactionHistoryDescriptionWithoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditcardTransactionHistoryDescriptionWithoutAmount == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.myspend_transaction_amount;
      Text14Center myspendTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (myspendTransactionAmount == null) {
        break missingId;
      }

      id = R.id.myspend_transaction_category;
      ImageView myspendTransactionCategory = ViewBindings.findChildViewById(rootView, id);
      if (myspendTransactionCategory == null) {
        break missingId;
      }

      id = R.id.myspend_transaction_category_progress;
      ProgressBar myspendTransactionCategoryProgress = ViewBindings.findChildViewById(rootView, id);
      if (myspendTransactionCategoryProgress == null) {
        break missingId;
      }

      // There is no lookup here, so a root that is not a ConstraintLayout fails with
      // ClassCastException on this cast, not with the missing-id exception.
      ConstraintLayout myspendTransactionContainer = (ConstraintLayout) rootView;

      id = R.id.myspend_transaction_description;
      Text14SecondaryLeft myspendTransactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (myspendTransactionDescription == null) {
        break missingId;
      }

      id = R.id.top_link;
      View topLink = ViewBindings.findChildViewById(rootView, id);
      if (topLink == null) {
        break missingId;
      }

      return new ViewHolderMyspendTransactionBinding((ConstraintLayout) rootView, bottomLink,
          creditcardTransactionHistoryDescriptionWithoutAmount, guideline6, guideline7, guideline8,
          myspendTransactionAmount, myspendTransactionCategory, myspendTransactionCategoryProgress,
          myspendTransactionContainer, myspendTransactionDescription, topLink);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
