/*
 * Turns the layout view_holder_statement_summary_credit_card_error into one object whose eight
 * public final fields point at its child views. Callers either inflate the layout, which passes
 * the new root to bind, or hand an already inflated root straight to bind. bind looks up each
 * child by resource id in a fixed order and calls the private constructor only when all of them
 * are found. Otherwise it throws a NullPointerException naming the first id that was absent. The
 * fields are set once, and the root is reached through getRoot.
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

import com.fenletra.netbank.R;

public final class ViewHolderStatementSummaryCreditCardErrorBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the root it receives to this type, so a
   * layout whose root is any other view fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView payCreditCard;

  @NonNull
  public final LinearLayout statementActions;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView viewStatement;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field holds a
   * view found under rootView.
   */
  private ViewHolderStatementSummaryCreditCardErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView errorMessage, @NonNull TextView headline,
      @NonNull ImageView icon, @NonNull TextView payCreditCard,
      @NonNull LinearLayout statementActions, @NonNull TextView subtitle,
      @NonNull TextView viewStatement) {
    this.rootView = rootView;
    this.divider = divider;
    this.errorMessage = errorMessage;
    this.headline = headline;
    this.icon = icon;
    this.payCreditCard = payCreditCard;
    this.statementActions = statementActions;
    this.subtitle = subtitle;
    this.viewStatement = viewStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached.
   */
  @NonNull
  public static ViewHolderStatementSummaryCreditCardErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStatementSummaryCreditCardErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true LayoutInflater
    // would return the parent rather than the layout's root, and bind would search and cast the
    // wrong view. The parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.view_holder_statement_summary_credit_card_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding the eight ids, so it can also
   * wrap a root inflated by other code.
   */
  @NonNull
  public static ViewHolderStatementSummaryCreditCardErrorBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw. Lookups
    // run in field order, so if both headline and subtitle are absent, the message names headline.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pay_credit_card;
      TextView payCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (payCreditCard == null) {
        break missingId;
      }

      id = R.id.statement_actions;
      LinearLayout statementActions = ViewBindings.findChildViewById(rootView, id);
      if (statementActions == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.view_statement;
      TextView viewStatement = ViewBindings.findChildViewById(rootView, id);
      if (viewStatement == null) {
        break missingId;
      }

      return new ViewHolderStatementSummaryCreditCardErrorBinding((ConstraintLayout) rootView,
          divider, errorMessage, headline, icon, payCreditCard, statementActions, subtitle,
          viewStatement);
    }
    // getResourceName yields the full name in package:type/entry form, for example one ending in
    // id/pay_credit_card when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
