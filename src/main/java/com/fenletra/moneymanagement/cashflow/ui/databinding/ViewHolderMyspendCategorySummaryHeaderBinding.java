/*
 * Binds the summary header layout, whose root is a ConstraintLayout, to typed fields for three
 * children found by id, plus the root itself exposed again as container. The inflate overloads
 * inflate the layout and hand the result to bind, which returns an instance only when every child
 * is found and otherwise throws naming the missing id.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewHolderMyspendCategorySummaryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView date;

  /**
   * Typed only as View, so bind accepts any view carrying this id.
   */
  @NonNull
  public final View view7;

  private ViewHolderMyspendCategorySummaryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull ConstraintLayout container, @NonNull TextView date,
      @NonNull View view7) {
    this.rootView = rootView;
    this.amount = amount;
    this.container = container;
    this.date = date;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendCategorySummaryHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendCategorySummaryHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can only supply layout params; attachToParent true
    // needs a non-null parent for the add below.
    View root = inflater.inflate(R.layout.view_holder_myspend_category_summary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendCategorySummaryHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookup order is amount, date, view7; the first one missing ends the block and is the one
    // reported, so with date absent the message names id/date even if view7 is also absent.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // container is the root cast, not a lookup, so it never takes the missing-view path; a root
      // of another type throws ClassCastException here, after amount was already found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new ViewHolderMyspendCategorySummaryHeaderBinding((ConstraintLayout) rootView, amount,
          container, date, view7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
