/*
 * Binds a header layout holding an amount text and a month label inside a ConstraintLayout root.
 * The inflate overloads inflate that layout and call bind, and bind can also wrap a view obtained
 * elsewhere. It finds amountText, then monthLabel, and throws a NullPointerException naming the
 * first ID it cannot resolve. Every returned binding therefore has both fields non-null.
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

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisCenter;
import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewHolderMyspendCategoryDrilldownHeaderRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text20EmphasisCenter amountText;

  @NonNull
  public final Text16Left monthLabel;

  private ViewHolderMyspendCategoryDrilldownHeaderRedesignBinding(
      @NonNull ConstraintLayout rootView, @NonNull Text20EmphasisCenter amountText,
      @NonNull Text16Left monthLabel) {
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
  public static ViewHolderMyspendCategoryDrilldownHeaderRedesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendCategoryDrilldownHeaderRedesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_myspend_category_drilldown_header_redesign, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendCategoryDrilldownHeaderRedesignBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amountText;
      Text20EmphasisCenter amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // Reached only after amountText was found, so a missing month label reports :id/monthLabel.
      id = R.id.monthLabel;
      Text16Left monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      return new ViewHolderMyspendCategoryDrilldownHeaderRedesignBinding(
          (ConstraintLayout) rootView, amountText, monthLabel);
    }
    // This NullPointerException is the only way the method signals an absent child; it never
    // returns a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
