/*
 * Gives typed access to the eleven views of the card_bill_hub_credit_card layout, whose outer view
 * is a ConstraintLayout rather than a card. The inflate overloads create the tree and delegate to
 * bind, which checks every id in a fixed order. It builds the binding only when all are present,
 * and otherwise throws with the name of the first missing id. The fields are final, so each
 * binding refers to one tree for its whole life.
 */
package com.fenletra.billsense.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.billsense.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Right;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

@SuppressWarnings("all")
public final class CardBillHubCreditCardBinding implements ViewBinding {
  /**
   * Here the root is itself the ConstraintLayout, so there is no separate rootCardView field as in
   * the chart and information bindings.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text20EmphasisLeft cardName;

  /**
   * Typed as a plain ImageView, so any ImageView subclass with this id is accepted.
   */
  @NonNull
  public final ImageView cardPictogram;

  /**
   * Closing balance, due date and minimum payment each pair a Text16SecondaryLeft label with a
   * Text16Right value; bind requires both halves of every pair.
   */
  @NonNull
  public final Text16SecondaryLeft closingBalanceLabel;

  @NonNull
  public final Text16Right closingBalanceValue;

  @NonNull
  public final Text16SecondaryLeft dueDateLabel;

  @NonNull
  public final Text16Right dueDateValue;

  /**
   * Stands alone, with no matching value view, in the same Text16SecondaryLeft style as the
   * labels.
   */
  @NonNull
  public final Text16SecondaryLeft lastStatementDate;

  @NonNull
  public final Text16SecondaryLeft minPaymentLabel;

  @NonNull
  public final Text16Right minPaymentValue;

  @NonNull
  public final ButtonActionDefaultCenter payCreditCardButton;

  @NonNull
  public final Text14SecondaryLeft statementInfo;

  private CardBillHubCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text20EmphasisLeft cardName, @NonNull ImageView cardPictogram,
      @NonNull Text16SecondaryLeft closingBalanceLabel, @NonNull Text16Right closingBalanceValue,
      @NonNull Text16SecondaryLeft dueDateLabel, @NonNull Text16Right dueDateValue,
      @NonNull Text16SecondaryLeft lastStatementDate,
      @NonNull Text16SecondaryLeft minPaymentLabel, @NonNull Text16Right minPaymentValue,
      @NonNull ButtonActionDefaultCenter payCreditCardButton,
      @NonNull Text14SecondaryLeft statementInfo) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.cardPictogram = cardPictogram;
    this.closingBalanceLabel = closingBalanceLabel;
    this.closingBalanceValue = closingBalanceValue;
    this.dueDateLabel = dueDateLabel;
    this.dueDateValue = dueDateValue;
    this.lastStatementDate = lastStatementDate;
    this.minPaymentLabel = minPaymentLabel;
    this.minPaymentValue = minPaymentValue;
    this.payCreditCardButton = payCreditCardButton;
    this.statementInfo = statementInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBillHubCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBillHubCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the view is added by addView
    // below instead; the parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.card_bill_hub_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBillHubCreditCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Lookups run in the fixed order below, and the first null jumps past the constructor to the
    // error code.
    missingId: {
      id = R.id.cardName;
      // The result is assigned straight to the declared type, so a view with this id but another
      // class throws ClassCastException rather than returning null.
      Text20EmphasisLeft cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardPictogram;
      ImageView cardPictogram = ViewBindings.findChildViewById(rootView, id);
      if (cardPictogram == null) {
        break missingId;
      }

      id = R.id.closingBalanceLabel;
      Text16SecondaryLeft closingBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (closingBalanceLabel == null) {
        break missingId;
      }

      id = R.id.closingBalanceValue;
      Text16Right closingBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (closingBalanceValue == null) {
        break missingId;
      }

      id = R.id.dueDateLabel;
      Text16SecondaryLeft dueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dueDateLabel == null) {
        break missingId;
      }

      id = R.id.dueDateValue;
      Text16Right dueDateValue = ViewBindings.findChildViewById(rootView, id);
      if (dueDateValue == null) {
        break missingId;
      }

      id = R.id.lastStatementDate;
      Text16SecondaryLeft lastStatementDate = ViewBindings.findChildViewById(rootView, id);
      if (lastStatementDate == null) {
        break missingId;
      }

      id = R.id.minPaymentLabel;
      Text16SecondaryLeft minPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (minPaymentLabel == null) {
        break missingId;
      }

      id = R.id.minPaymentValue;
      Text16Right minPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (minPaymentValue == null) {
        break missingId;
      }

      id = R.id.payCreditCardButton;
      ButtonActionDefaultCenter payCreditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (payCreditCardButton == null) {
        break missingId;
      }

      id = R.id.statementInfo;
      Text14SecondaryLeft statementInfo = ViewBindings.findChildViewById(rootView, id);
      if (statementInfo == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means bind only works on a tree whose root is one.
      return new CardBillHubCreditCardBinding((ConstraintLayout) rootView, cardName, cardPictogram,
          closingBalanceLabel, closingBalanceValue, dueDateLabel, dueDateValue, lastStatementDate,
          minPaymentLabel, minPaymentValue, payCreditCardButton, statementInfo);
    }
    // If only statementInfo were absent, the ten earlier lookups would succeed and the message
    // would end with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
