/*
 * Binds the account hero layout's child views to typed fields, so callers reach the share view,
 * the balance and available labels, the button row, the manage button, the placeholder container
 * and the transfer button without repeated lookups. Both inflate overloads inflate the layout
 * unattached, add it to the parent only when asked, and then hand the root to bind. bind finds
 * each child by id, and either builds the binding or throws with the resource name of the first id
 * it could not find. The private constructor means bind is the only way to get an instance.
 */
package com.fenletra.betterbusinessloan.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.api.customview.AccountNumberAndBsbShareView;
import com.fenletra.betterbusinessloan.ui.api.R;
import com.fenletra.betterbusinessloan.ui.api.custom.ManageButtonView;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewItemBetterbusinessloanAccountHeroBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout, so callers get the concrete layout
   * type without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AccountNumberAndBsbShareView accountNumberAndBsbShareView;

  @NonNull
  public final Text14Left availableLabel;

  @NonNull
  public final Text14SecondaryLeft availableTitle;

  @NonNull
  public final Text20EmphasisLeft balanceLabel;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final Text14Left balanceTitle;

  @NonNull
  public final FlexboxLayout buttonsLayout;

  @NonNull
  public final ManageButtonView manageButtonLayout;

  @NonNull
  public final PlaceholderContainer shimmerLayout;

  @NonNull
  public final ButtonActionSmallSecondaryCenter transferButton;

  /**
   * Private, so every instance comes from bind, which has already found every argument.
   */
  private ViewItemBetterbusinessloanAccountHeroBinding(@NonNull LinearLayout rootView,
      @NonNull AccountNumberAndBsbShareView accountNumberAndBsbShareView,
      @NonNull Text14Left availableLabel, @NonNull Text14SecondaryLeft availableTitle,
      @NonNull Text20EmphasisLeft balanceLabel, @NonNull ConstraintLayout balanceLayout,
      @NonNull Text14Left balanceTitle, @NonNull FlexboxLayout buttonsLayout,
      @NonNull ManageButtonView manageButtonLayout, @NonNull PlaceholderContainer shimmerLayout,
      @NonNull ButtonActionSmallSecondaryCenter transferButton) {
    this.rootView = rootView;
    this.accountNumberAndBsbShareView = accountNumberAndBsbShareView;
    this.availableLabel = availableLabel;
    this.availableTitle = availableTitle;
    this.balanceLabel = balanceLabel;
    this.balanceLayout = balanceLayout;
    this.balanceTitle = balanceTitle;
    this.buttonsLayout = buttonsLayout;
    this.manageButtonLayout = manageButtonLayout;
    this.shimmerLayout = shimmerLayout;
    this.transferButton = transferButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemBetterbusinessloanAccountHeroBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root from a parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemBetterbusinessloanAccountHeroBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent is used only to build the root's layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.view_item_betterbusinessloan_account_hero, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemBetterbusinessloanAccountHeroBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. The block ends in a return, so the code after it runs only on a failure.
    missingId: {
      id = R.id.accountNumberAndBsbShareView;
      // The generic result is cast on assignment, so a view with this id but a different class
      // fails with ClassCastException rather than reaching the null check.
      AccountNumberAndBsbShareView accountNumberAndBsbShareView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberAndBsbShareView == null) {
        break missingId;
      }

      id = R.id.availableLabel;
      Text14Left availableLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableLabel == null) {
        break missingId;
      }

      id = R.id.availableTitle;
      Text14SecondaryLeft availableTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableTitle == null) {
        break missingId;
      }

      id = R.id.balanceLabel;
      Text20EmphasisLeft balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.balanceLayout;
      ConstraintLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      Text14Left balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      FlexboxLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.manageButtonLayout;
      ManageButtonView manageButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageButtonLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      PlaceholderContainer shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.transferButton;
      ButtonActionSmallSecondaryCenter transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is any other type throws
      // ClassCastException here.
      return new ViewItemBetterbusinessloanAccountHeroBinding((LinearLayout) rootView,
          accountNumberAndBsbShareView, availableLabel, availableTitle, balanceLabel, balanceLayout,
          balanceTitle, buttonsLayout, manageButtonLayout, shimmerLayout, transferButton);
    }
    // For example, if balanceLabel is absent, id still holds R.id.balanceLabel, and the message
    // ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
