/*
 * Binds the layout view_holder_statement_summary_empty, which has only three named children: a
 * divider View and two TextViews. inflate hands the new root to bind. bind looks each id up in
 * order and either builds the binding or throws a NullPointerException naming the first id not
 * found.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.R;

public final class ViewHolderStatementSummaryEmptyBinding implements ViewBinding {
  /**
   * Private, returned by getRoot; bind's cast is what guarantees the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View statementEmptyDivider;

  @NonNull
  public final TextView statementInfoErrorMessage;

  @NonNull
  public final TextView viewStatement;

  private ViewHolderStatementSummaryEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View statementEmptyDivider, @NonNull TextView statementInfoErrorMessage,
      @NonNull TextView viewStatement) {
    this.rootView = rootView;
    this.statementEmptyDivider = statementEmptyDivider;
    this.statementInfoErrorMessage = statementInfoErrorMessage;
    this.viewStatement = viewStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root is left without container LayoutParams.
   */
  @NonNull
  public static ViewHolderStatementSummaryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStatementSummaryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind. addView
    // attaches it afterwards only when asked.
    View root = inflater.inflate(R.layout.view_holder_statement_summary_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderStatementSummaryEmptyBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // With only view_statement absent, the first two lookups pass and the third breaks out to the
    // throw.
    missingId: {
      id = R.id.statement_empty_divider;
      View statementEmptyDivider = ViewBindings.findChildViewById(rootView, id);
      if (statementEmptyDivider == null) {
        break missingId;
      }

      id = R.id.statement_info_error_message;
      TextView statementInfoErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (statementInfoErrorMessage == null) {
        break missingId;
      }

      id = R.id.view_statement;
      TextView viewStatement = ViewBindings.findChildViewById(rootView, id);
      if (viewStatement == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the root is any other view
      // type.
      return new ViewHolderStatementSummaryEmptyBinding((ConstraintLayout) rootView,
          statementEmptyDivider, statementInfoErrorMessage, viewStatement);
    }
    // Builds a message ending in the package:id/name of the missing id, for example
    // id/statement_empty_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
