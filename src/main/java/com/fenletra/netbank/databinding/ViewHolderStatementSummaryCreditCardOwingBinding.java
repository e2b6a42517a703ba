/*
 * Binds the layout view_holder_statement_summary_credit_card_owing to sixteen public final view
 * fields and a private ConstraintLayout root. Control flows from either inflate overload into
 * bind, which finds each child by id in turn. bind builds the object through the private
 * constructor only if no child is missing. A missing id ends the lookups at once and is raised as
 * a NullPointerException carrying the id's resource name. Unlike the overdue binding in this
 * package, it has interestIcon and interestMessage and no overdue fields.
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

public final class ViewHolderStatementSummaryCreditCardOwingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root it was given to this type before
   * constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView dueDateLabel;

  @NonNull
  public final TextView dueDateValue;

  /**
   * Declared as ImageView, so bind's lookup for interestIcon needs a view of that type under that
   * id, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView interestIcon;

  @NonNull
  public final TextView interestMessage;

  @NonNull
  public final TextView minPaymentLabel;

  @NonNull
  public final TextView minPaymentValue;

  @NonNull
  public final TextView owingLabel;

  @NonNull
  public final TextView owingOf;

  @NonNull
  public final TextView owingValue;

  @NonNull
  public final TextView payCreditCard;

  @NonNull
  public final LinearLayout statementActions;

  @NonNull
  public final TextView statementHeader;

  @NonNull
  public final ImageView statementIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView viewStatement;

  /**
   * Only bind calls this, with arguments in the same order as the parameters. Several are
   * TextViews, so a reordering would compile and silently mix up the fields.
   */
  private ViewHolderStatementSummaryCreditCardOwingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView dueDateLabel, @NonNull TextView dueDateValue,
      @NonNull ImageView interestIcon, @NonNull TextView interestMessage,
      @NonNull TextView minPaymentLabel, @NonNull TextView minPaymentValue,
      @NonNull TextView owingLabel, @NonNull TextView owingOf, @NonNull TextView owingValue,
      @NonNull TextView payCreditCard, @NonNull LinearLayout statementActions,
      @NonNull TextView statementHeader, @NonNull ImageView statementIcon,
      @NonNull TextView subtitle, @NonNull TextView viewStatement) {
    this.rootView = rootView;
    this.divider = divider;
    this.dueDateLabel = dueDateLabel;
    this.dueDateValue = dueDateValue;
    this.interestIcon = interestIcon;
    this.interestMessage = interestMessage;
    this.minPaymentLabel = minPaymentLabel;
    this.minPaymentValue = minPaymentValue;
    this.owingLabel = owingLabel;
    this.owingOf = owingOf;
    this.owingValue = owingValue;
    this.payCreditCard = payCreditCard;
    this.statementActions = statementActions;
    this.statementHeader = statementHeader;
    this.statementIcon = statementIcon;
    this.subtitle = subtitle;
    this.viewStatement = viewStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created detached and without container
   * LayoutParams.
   */
  @NonNull
  public static ViewHolderStatementSummaryCreditCardOwingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStatementSummaryCreditCardOwingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the returned view is always the layout's
    // root, never the parent. Attaching, when requested, happens separately through addView.
    View root = inflater.inflate(R.layout.view_holder_statement_summary_credit_card_owing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root with all sixteen ids beneath it; it does not care how that
   * root was inflated.
   */
  @NonNull
  public static ViewHolderStatementSummaryCreditCardOwingBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Lookups run in field order, and the first null breaks to the throw. With interestMessage and
    // subtitle both missing, interestMessage is the one reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dueDateLabel;
      TextView dueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dueDateLabel == null) {
        break missingId;
      }

      id = R.id.dueDateValue;
      TextView dueDateValue = ViewBindings.findChildViewById(rootView, id);
      if (dueDateValue == null) {
        break missingId;
      }

      id = R.id.interestIcon;
      ImageView interestIcon = ViewBindings.findChildViewById(rootView, id);
      if (interestIcon == null) {
        break missingId;
      }

      id = R.id.interestMessage;
      TextView interestMessage = ViewBindings.findChildViewById(rootView, id);
      if (interestMessage == null) {
        break missingId;
      }

      id = R.id.minPaymentLabel;
      TextView minPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (minPaymentLabel == null) {
        break missingId;
      }

      id = R.id.minPaymentValue;
      TextView minPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (minPaymentValue == null) {
        break missingId;
      }

      id = R.id.owingLabel;
      TextView owingLabel = ViewBindings.findChildViewById(rootView, id);
      if (owingLabel == null) {
        break missingId;
      }

      id = R.id.owingOf;
      TextView owingOf = ViewBindings.findChildViewById(rootView, id);
      if (owingOf == null) {
        break missingId;
      }

      id = R.id.owingValue;
      TextView owingValue = ViewBindings.findChildViewById(rootView, id);
      if (owingValue == null) {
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

      // Runs only once every lookup above has succeeded, so no field of the new object is null.
      return new ViewHolderStatementSummaryCreditCardOwingBinding((ConstraintLayout) rootView,
          divider, dueDateLabel, dueDateValue, interestIcon, interestMessage, minPaymentLabel,
          minPaymentValue, owingLabel, owingOf, owingValue, payCreditCard, statementActions,
          statementHeader, statementIcon, subtitle, viewStatement);
    }
    // Turns the failed id into its package:id/name string, for instance ending in id/owingValue,
    // so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
