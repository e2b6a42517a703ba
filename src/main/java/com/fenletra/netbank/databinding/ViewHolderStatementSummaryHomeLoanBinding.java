/*
 * Binds the home-loan statement summary layout to typed fields so callers can reach its eleven
 * child views without repeating id lookups. Both inflate overloads create the view and then hand
 * it to bind; a caller holding an already inflated view can call bind directly. bind resolves each
 * required child by id in a fixed order and builds the holder only when every lookup succeeds. The
 * first absent id ends the bind with a NullPointerException that names that id. The view fields
 * are public and final, so a binding keeps pointing at the same views for its whole life.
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

import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderStatementSummaryHomeLoanBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountBalanceLabel;

  @NonNull
  public final TextView accountBalanceValue;

  /**
   * Typed as plain View, so bind accepts any kind of view carrying the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout redrawBalance;

  @NonNull
  public final TextView redrawBalanceLabel;

  @NonNull
  public final TextView redrawBalanceValue;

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

  private ViewHolderStatementSummaryHomeLoanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountBalanceLabel, @NonNull TextView accountBalanceValue,
      @NonNull View divider, @NonNull LinearLayout redrawBalance,
      @NonNull TextView redrawBalanceLabel, @NonNull TextView redrawBalanceValue,
      @NonNull LinearLayout statementActions, @NonNull TextView statementDisclaimer,
      @NonNull TextView statementHeader, @NonNull ImageView statementIcon,
      @NonNull TextView viewStatement) {
    this.rootView = rootView;
    this.accountBalanceLabel = accountBalanceLabel;
    this.accountBalanceValue = accountBalanceValue;
    this.divider = divider;
    this.redrawBalance = redrawBalance;
    this.redrawBalanceLabel = redrawBalanceLabel;
    this.redrawBalanceValue = redrawBalanceValue;
    this.statementActions = statementActions;
    this.statementDisclaimer = statementDisclaimer;
    this.statementHeader = statementHeader;
    this.statementIcon = statementIcon;
    this.viewStatement = viewStatement;
  }

  /**
   * Returns the same ConstraintLayout that bind received, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderStatementSummaryHomeLoanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container; use the three-argument form when the view is headed for a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStatementSummaryHomeLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot stays false so the view is not added here. Adding happens below only when
    // asked, and then parent must be non-null or addView throws.
    View root = inflater.inflate(
        NetbankResourceIds.layout.view_holder_statement_summary_home_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout lacking any required child fails here as well.
    return bind(root);
  }

  @NonNull
  public static ViewHolderStatementSummaryHomeLoanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A labeled block: each failed lookup breaks out past the return, leaving id set to the child
    // that was not found. For example, if both divider and statement_icon were absent, divider is
    // checked first, so the break happens there and only divider's id reaches the error below.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.account_balance_label;
      TextView accountBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.account_balance_value;
      TextView accountBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceValue == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.redraw_balance;
      LinearLayout redrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (redrawBalance == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.redraw_balance_label;
      TextView redrawBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (redrawBalanceLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.redraw_balance_value;
      TextView redrawBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (redrawBalanceValue == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statement_actions;
      LinearLayout statementActions = ViewBindings.findChildViewById(rootView, id);
      if (statementActions == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statement_disclaimer;
      TextView statementDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (statementDisclaimer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statement_header;
      TextView statementHeader = ViewBindings.findChildViewById(rootView, id);
      if (statementHeader == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statement_icon;
      ImageView statementIcon = ViewBindings.findChildViewById(rootView, id);
      if (statementIcon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.view_statement;
      TextView viewStatement = ViewBindings.findChildViewById(rootView, id);
      if (viewStatement == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout's root
      // element to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ViewHolderStatementSummaryHomeLoanBinding((ConstraintLayout) rootView,
          accountBalanceLabel, accountBalanceValue, divider, redrawBalance, redrawBalanceLabel,
          redrawBalanceValue, statementActions, statementDisclaimer, statementHeader, statementIcon,
          viewStatement);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/statement_header, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
