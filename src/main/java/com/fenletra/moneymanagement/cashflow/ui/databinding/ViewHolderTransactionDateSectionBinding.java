/*
 * Binds the view_holder_transaction_date_section layout, giving typed access to its date label,
 * guideline, divider and its top and bottom link views. Inflation passes the new root to bind,
 * which finds the five children by id in a fixed order and builds the instance only when all of
 * them exist. Otherwise it throws with the name of the first absent id. The root itself must be a
 * ConstraintLayout.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.textstyle.Text14EmphasisCenter;
import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewHolderTransactionDateSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLink;

  @NonNull
  public final Text14EmphasisCenter dateLabel;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View topLink;

  private ViewHolderTransactionDateSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLink, @NonNull Text14EmphasisCenter dateLabel,
      @NonNull Guideline guideline3, @NonNull View topDivider, @NonNull View topLink) {
    this.rootView = rootView;
    this.bottomLink = bottomLink;
    this.dateLabel = dateLabel;
    this.guideline3 = guideline3;
    this.topDivider = topDivider;
    this.topLink = topLink;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTransactionDateSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTransactionDateSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent,
    // while the root, not parent, is what bind searches.
    View root = inflater.inflate(R.layout.view_holder_transaction_date_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTransactionDateSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found; reaching the return means all five were found.
    missingId: {
      id = R.id.bottom_link;
      View bottomLink = ViewBindings.findChildViewById(rootView, id);
      if (bottomLink == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      Text14EmphasisCenter dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The lookup ids mix naming styles (bottom_link, topLink), so each must match the layout
      // exactly; renaming one in the layout makes bind fail at that step.
      id = R.id.topLink;
      View topLink = ViewBindings.findChildViewById(rootView, id);
      if (topLink == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of the wrong type shows up as
      // ClassCastException rather than as a missing-id error.
      return new ViewHolderTransactionDateSectionBinding((ConstraintLayout) rootView, bottomLink,
          dateLabel, guideline3, topDivider, topLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
