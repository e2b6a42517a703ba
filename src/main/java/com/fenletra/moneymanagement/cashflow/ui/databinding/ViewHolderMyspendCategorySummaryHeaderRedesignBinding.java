/*
 * Binds the redesigned summary header layout to two styled text children, amountText and
 * monthLabel, with the ConstraintLayout root kept for getRoot. Callers go through inflate, which
 * inflates and then calls bind, or call bind directly on a view they already hold; either way an
 * instance exists only when both children are found.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisCenter;
import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewHolderMyspendCategorySummaryHeaderRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text20EmphasisCenter amountText;

  @NonNull
  public final Text16Left monthLabel;

  /**
   * Private so that each instance comes from bind with both children present.
   */
  private ViewHolderMyspendCategorySummaryHeaderRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text20EmphasisCenter amountText, @NonNull Text16Left monthLabel) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.monthLabel = monthLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendCategorySummaryHeaderRedesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendCategorySummaryHeaderRedesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below, not by the inflater, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_holder_myspend_category_summary_header_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendCategorySummaryHeaderRedesignBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // If amountText is missing the block exits before monthLabel is looked up, so the message
    // names amountText even when both are absent.
    missingId: {
      id = R.id.amountText;
      Text20EmphasisCenter amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.monthLabel;
      Text16Left monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new ViewHolderMyspendCategorySummaryHeaderRedesignBinding((ConstraintLayout) rootView,
          amountText, monthLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
