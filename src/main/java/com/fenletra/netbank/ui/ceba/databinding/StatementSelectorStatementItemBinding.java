/*
 * Binds the statement_selector_statement_item layout, a row pairing a Text16Left date with a
 * Text14EmphasisLeft year. Creation goes through inflate, which calls bind on the new root, or
 * straight through bind for an existing view. bind looks up the date and then the year, and throws
 * a NullPointerException naming whichever is absent first.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.ceba.R;

public final class StatementSelectorStatementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16Left statementSelectorDate;

  @NonNull
  public final Text14EmphasisLeft statementSelectorYear;

  private StatementSelectorStatementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16Left statementSelectorDate,
      @NonNull Text14EmphasisLeft statementSelectorYear) {
    this.rootView = rootView;
    this.statementSelectorDate = statementSelectorDate;
    this.statementSelectorYear = statementSelectorYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementSelectorStatementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementSelectorStatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; addView below attaches the root
    // when asked.
    View root = inflater.inflate(R.layout.statement_selector_statement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementSelectorStatementItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup, so if both children are missing, only
    // statement_selector_date is reported.
    missingId: {
      id = R.id.statement_selector_date;
      Text16Left statementSelectorDate = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (statementSelectorDate == null) {
        break missingId;
      }

      id = R.id.statement_selector_year;
      Text14EmphasisLeft statementSelectorYear = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (statementSelectorYear == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type fails here with
      // ClassCastException, not with the missing-view message.
      return new StatementSelectorStatementItemBinding((ConstraintLayout) rootView,
          statementSelectorDate, statementSelectorYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
