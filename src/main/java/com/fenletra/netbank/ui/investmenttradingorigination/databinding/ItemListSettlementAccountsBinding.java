/*
 * Wraps one settlement-account list row. It either inflates item_list_settlement_accounts or takes
 * a view that already exists, then finds five required child views by ID and keeps them in final
 * fields beside the ConstraintLayout root. Both inflate overloads end in bind, so a caller gets a
 * binding with every field non-null, or an exception that names the first ID it could not find.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.selection.RadioButton;
import com.fenletra.honeycomb.textstyle.Text14EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class ItemListSettlementAccountsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14EmphasisRight accountAvailableFundsValueView;

  public final Text16EmphasisLeft accountNameView;

  public final Text14SecondaryLeft accountNumberView;

  public final AppCompatImageView accountPictogramView;

  public final RadioButton radioButtonView;

  /**
   * This is not a separate child view. bind assigns the root itself to this field, so it and
   * getRoot() return the same object.
   */
  public final ConstraintLayout tileAccountRadioButtonContainer;

  private ItemListSettlementAccountsBinding(ConstraintLayout rootView,
      Text14EmphasisRight accountAvailableFundsValueView,
      Text16EmphasisLeft accountNameView, Text14SecondaryLeft accountNumberView,
      AppCompatImageView accountPictogramView, RadioButton radioButtonView,
      ConstraintLayout tileAccountRadioButtonContainer) {
    this.rootView = rootView;
    this.accountAvailableFundsValueView = accountAvailableFundsValueView;
    this.accountNameView = accountNameView;
    this.accountNumberView = accountNumberView;
    this.accountPictogramView = accountPictogramView;
    this.radioButtonView = radioButtonView;
    this.tileAccountRadioButtonContainer = tileAccountRadioButtonContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemListSettlementAccountsBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static ItemListSettlementAccountsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, which bind needs, rather
    // than parent. The parent's layout params still apply. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_list_settlement_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemListSettlementAccountsBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup. A null result breaks out of this labeled block to the
    // throw below while id still holds the failed ID, so the error names the first missing view in
    // this order.
    missingId: {
      id = R.id.accountAvailableFundsValueView;
      Text14EmphasisRight accountAvailableFundsValueView = ViewBindings.findChildViewById(rootView, id);
      if (accountAvailableFundsValueView == null) {
        break missingId;
      }

      id = R.id.accountNameView;
      Text16EmphasisLeft accountNameView = ViewBindings.findChildViewById(rootView, id);
      if (accountNameView == null) {
        break missingId;
      }

      id = R.id.accountNumberView;
      Text14SecondaryLeft accountNumberView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberView == null) {
        break missingId;
      }

      id = R.id.accountPictogramView;
      AppCompatImageView accountPictogramView = ViewBindings.findChildViewById(rootView, id);
      if (accountPictogramView == null) {
        break missingId;
      }

      id = R.id.radioButtonView;
      RadioButton radioButtonView = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonView == null) {
        break missingId;
      }

      // The root is cast here, not looked up, because the lookup searches below the root. A root
      // that is not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout tileAccountRadioButtonContainer = (ConstraintLayout) rootView;

      return new ItemListSettlementAccountsBinding((ConstraintLayout) rootView,
          accountAvailableFundsValueView, accountNameView, accountNumberView, accountPictogramView,
          radioButtonView, tileAccountRadioButtonContainer);
    }
    // This line runs only after a break. getResourceName turns the numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
