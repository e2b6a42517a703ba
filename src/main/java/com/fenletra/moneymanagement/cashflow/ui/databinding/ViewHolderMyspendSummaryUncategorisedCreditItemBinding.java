/*
 * Binds the uncategorised credit list item, a ConstraintLayout root, to typed fields for a
 * Guideline, an image and two styled texts, subtitle and title. inflate inflates the item layout
 * and passes it to bind, which finds the four children by id and either returns a fully populated
 * instance or throws naming the first absent id.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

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

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewHolderMyspendSummaryUncategorisedCreditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView myspendAccountStatement;

  @NonNull
  public final Text16Left subtitle;

  @NonNull
  public final Text16EmphasisLeft title;

  /**
   * Private; bind is the only place an instance is made, and it passes only views it has already
   * found.
   */
  private ViewHolderMyspendSummaryUncategorisedCreditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineRight, @NonNull ImageView myspendAccountStatement,
      @NonNull Text16Left subtitle, @NonNull Text16EmphasisLeft title) {
    this.rootView = rootView;
    this.guidelineRight = guidelineRight;
    this.myspendAccountStatement = myspendAccountStatement;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendSummaryUncategorisedCreditItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendSummaryUncategorisedCreditItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than by the inflater, and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_holder_myspend_summary_uncategorised_credit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendSummaryUncategorisedCreditItemBinding bind(
      @NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run guidelineRight, myspend_account_statement, subtitle, title; with subtitle
    // missing the block exits there and title is never looked up.
    missingId: {
      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.myspend_account_statement;
      ImageView myspendAccountStatement = ViewBindings.findChildViewById(rootView, id);
      if (myspendAccountStatement == null) {
        break missingId;
      }

      id = R.id.subtitle;
      Text16Left subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      Text16EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting at construction means a root that is not a ConstraintLayout throws
      // ClassCastException after all four children were found.
      return new ViewHolderMyspendSummaryUncategorisedCreditItemBinding((ConstraintLayout) rootView,
          guidelineRight, myspendAccountStatement, subtitle, title);
    }
    // getResourceName gives package:id/entry, so the message for a missing title ends with
    // id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
