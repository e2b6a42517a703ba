/*
 * Binds the transaction receipt's header row layout to fields for its amount, description,
 * category icon and category name texts, two guidelines and root container. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the six children in a fixed order
 * and builds the binding only when all are found; a missing child ends in a NullPointerException
 * naming its resource. The container field and rootView hold the same ConstraintLayout.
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
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.honeycomb.textstyle.Text32Center;
import com.fenletra.ui.transactionreceipt.R;

public final class ViewHolderMyspendTransactionReceiptHeaderDdaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Text32Center myspendTransactionAmount;

  /**
   * Looked up by the id myspend_transaction_category and typed as ImageView, so the view under
   * that id must be one.
   */
  @NonNull
  public final ImageView myspendTransactionCategory;

  @NonNull
  public final Text16Center myspendTransactionCategoryNameText;

  @NonNull
  public final Text20Center myspendTransactionDescription;

  /**
   * Not looked up: bind assigns the root view itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout myspendTransactionReceiptContainer;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Takes the views in the order bind found them, each already checked for null.
   */
  private ViewHolderMyspendTransactionReceiptHeaderDdaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftGuideline, @NonNull Text32Center myspendTransactionAmount,
      @NonNull ImageView myspendTransactionCategory,
      @NonNull Text16Center myspendTransactionCategoryNameText,
      @NonNull Text20Center myspendTransactionDescription,
      @NonNull ConstraintLayout myspendTransactionReceiptContainer,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.myspendTransactionAmount = myspendTransactionAmount;
    this.myspendTransactionCategory = myspendTransactionCategory;
    this.myspendTransactionCategoryNameText = myspendTransactionCategoryNameText;
    this.myspendTransactionDescription = myspendTransactionDescription;
    this.myspendTransactionReceiptContainer = myspendTransactionReceiptContainer;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptHeaderDdaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptHeaderDdaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached by the inflater; when attachToParent is true the
    // addView below attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_receipt_header_dda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptHeaderDdaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block, leaving its id for the error message.
    int id;
    // If leftGuideline is present but the amount text is absent, control breaks with id equal to
    // myspend_transaction_amount's id, and no later lookup runs.
    missingId: {
      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.myspend_transaction_amount;
      Text32Center myspendTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (myspendTransactionAmount == null) {
        break missingId;
      }

      id = R.id.myspend_transaction_category;
      ImageView myspendTransactionCategory = ViewBindings.findChildViewById(rootView, id);
      if (myspendTransactionCategory == null) {
        break missingId;
      }

      id = R.id.myspend_transaction_category_name_text;
      Text16Center myspendTransactionCategoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (myspendTransactionCategoryNameText == null) {
        break missingId;
      }

      id = R.id.myspend_transaction_description;
      Text20Center myspendTransactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (myspendTransactionDescription == null) {
        break missingId;
      }

      // Cast from the root rather than found, so it can fail only with ClassCastException, never
      // through the missing-id path.
      ConstraintLayout myspendTransactionReceiptContainer = (ConstraintLayout) rootView;

      id = R.id.rightGuideline;
      // The last lookup; on success all seven views exist and the binding is built.
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      return new ViewHolderMyspendTransactionReceiptHeaderDdaBinding((ConstraintLayout) rootView,
          leftGuideline, myspendTransactionAmount, myspendTransactionCategory,
          myspendTransactionCategoryNameText, myspendTransactionDescription,
          myspendTransactionReceiptContainer, rightGuideline);
    }
    // Turns the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
