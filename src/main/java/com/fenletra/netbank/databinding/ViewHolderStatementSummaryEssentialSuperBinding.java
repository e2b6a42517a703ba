/*
 * Binds the layout view_holder_statement_summary_essential_super to seven public fields and a
 * private ConstraintLayout root. Six fields are views. lastStatement is instead a
 * ListItemBalanceBinding, built by passing the child found under last_statement to that class's
 * own bind, so this binding nests another. inflate leads to bind, which checks ids in a fixed
 * order and constructs the object only when all are present. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.api.databinding.ListItemBalanceBinding;
import com.fenletra.netbank.R;

public final class ViewHolderStatementSummaryEssentialSuperBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; set from bind's cast of the root it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Holds the nested binding, not a View, so callers reach that child's own views through this
   * object.
   */
  @NonNull
  public final ListItemBalanceBinding lastStatement;

  @NonNull
  public final LinearLayout statementActions;

  @NonNull
  public final TextView statementDisclaimer;

  @NonNull
  public final TextView statementHeader;

  @NonNull
  public final ImageView statementIcon;

  @NonNull
  public final TextView viewStatement;

  /**
   * Takes the already built nested binding in the lastStatement slot; only bind calls this, after
   * every lookup succeeded.
   */
  private ViewHolderStatementSummaryEssentialSuperBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ListItemBalanceBinding lastStatement,
      @NonNull LinearLayout statementActions, @NonNull TextView statementDisclaimer,
      @NonNull TextView statementHeader, @NonNull ImageView statementIcon,
      @NonNull TextView viewStatement) {
    this.rootView = rootView;
    this.divider = divider;
    this.lastStatement = lastStatement;
    this.statementActions = statementActions;
    this.statementDisclaimer = statementDisclaimer;
    this.statementHeader = statementHeader;
    this.statementIcon = statementIcon;
    this.viewStatement = viewStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderStatementSummaryEssentialSuperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStatementSummaryEssentialSuperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root that bind expects. The
    // parent, if any, supplies LayoutParams, and addView attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_statement_summary_essential_super, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderStatementSummaryEssentialSuperBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // A break leaves this block for the throw below; lookups follow field order, so with both
    // divider and statement_header missing, divider is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.last_statement;
      // Looked up as a plain View, because the nested binding, not this class, resolves the
      // child's structure.
      View lastStatement = ViewBindings.findChildViewById(rootView, id);
      if (lastStatement == null) {
        break missingId;
      }
      // This nested bind runs before the later ids are checked, so anything it throws surfaces
      // ahead of a missing statement_actions or any later id.
      ListItemBalanceBinding binding_lastStatement = ListItemBalanceBinding.bind(lastStatement);

      id = R.id.statement_actions;
      LinearLayout statementActions = ViewBindings.findChildViewById(rootView, id);
      if (statementActions == null) {
        break missingId;
      }

      id = R.id.statement_disclaimer;
      TextView statementDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (statementDisclaimer == null) {
        break missingId;
      }

      id = R.id.statement_header;
      TextView statementHeader = ViewBindings.findChildViewById(rootView, id);
      if (statementHeader == null) {
        break missingId;
      }

      id = R.id.statement_icon;
      ImageView statementIcon = ViewBindings.findChildViewById(rootView, id);
      if (statementIcon == null) {
        break missingId;
      }

      id = R.id.view_statement;
      TextView viewStatement = ViewBindings.findChildViewById(rootView, id);
      if (viewStatement == null) {
        break missingId;
      }

      // Reached only when all six lookups and the nested bind completed; the root cast throws
      // ClassCastException for a non-ConstraintLayout root.
      return new ViewHolderStatementSummaryEssentialSuperBinding((ConstraintLayout) rootView,
          divider, binding_lastStatement, statementActions, statementDisclaimer, statementHeader,
          statementIcon, viewStatement);
    }
    // Resolves the failed id to its package:id/name form, for example one ending in
    // id/statement_disclaimer, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
