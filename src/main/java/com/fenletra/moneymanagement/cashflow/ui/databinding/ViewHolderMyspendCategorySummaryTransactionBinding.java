/*
 * Binds the category summary transaction row, a ConstraintLayout root, to typed fields for six
 * children found by id and to the root itself under the name myspendCategoryContainer. inflate
 * inflates the row layout and passes it to bind, which checks the children in order and throws for
 * the first missing one, so a built instance has no null fields. Two of the fields are Guideline
 * views, which bind requires to be present just like the icon and text views.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewHolderMyspendCategorySummaryTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline5;

  /**
   * Holds the same object as the private root: bind fills it by casting rootView rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout myspendCategoryContainer;

  @NonNull
  public final ImageView myspendCategoryIcon;

  @NonNull
  public final TextView myspendCategoryName;

  @NonNull
  public final TextView myspendCategoryTransactionAmount;

  @NonNull
  public final TextView myspendCategoryTransactionCount;

  /**
   * Private; bind is the only caller and passes rootView in both the first and the fourth
   * position.
   */
  private ViewHolderMyspendCategorySummaryTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline3, @NonNull Guideline guideline5,
      @NonNull ConstraintLayout myspendCategoryContainer, @NonNull ImageView myspendCategoryIcon,
      @NonNull TextView myspendCategoryName, @NonNull TextView myspendCategoryTransactionAmount,
      @NonNull TextView myspendCategoryTransactionCount) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.guideline5 = guideline5;
    this.myspendCategoryContainer = myspendCategoryContainer;
    this.myspendCategoryIcon = myspendCategoryIcon;
    this.myspendCategoryName = myspendCategoryName;
    this.myspendCategoryTransactionAmount = myspendCategoryTransactionAmount;
    this.myspendCategoryTransactionCount = myspendCategoryTransactionCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendCategorySummaryTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendCategorySummaryTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params; the addView below is the
    // only attach step and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_myspend_category_summary_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendCategorySummaryTransactionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Every null check breaks to the same exit, and id is set just before each lookup so the exit
    // can name which view was absent.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      // The cast sits between the guideline and icon lookups, so a non-ConstraintLayout root
      // throws ClassCastException only once both guidelines were found.
      ConstraintLayout myspendCategoryContainer = (ConstraintLayout) rootView;

      id = R.id.myspend_category_icon;
      ImageView myspendCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (myspendCategoryIcon == null) {
        break missingId;
      }

      id = R.id.myspend_category_name;
      TextView myspendCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (myspendCategoryName == null) {
        break missingId;
      }

      id = R.id.myspend_category_transaction_amount;
      TextView myspendCategoryTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (myspendCategoryTransactionAmount == null) {
        break missingId;
      }

      id = R.id.myspend_category_transaction_count;
      TextView myspendCategoryTransactionCount = ViewBindings.findChildViewById(rootView, id);
      if (myspendCategoryTransactionCount == null) {
        break missingId;
      }

      return new ViewHolderMyspendCategorySummaryTransactionBinding((ConstraintLayout) rootView,
          guideline3, guideline5, myspendCategoryContainer, myspendCategoryIcon, myspendCategoryName,
          myspendCategoryTransactionAmount, myspendCategoryTransactionCount);
    }
    // For example, a missing myspend_category_transaction_count leaves id at that value, and the
    // message ends with id/myspend_category_transaction_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
