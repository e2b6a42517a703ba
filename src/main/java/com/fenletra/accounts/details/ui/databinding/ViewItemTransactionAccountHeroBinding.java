/*
 * Wraps one inflated layout, whose root must be a LinearLayout, and exposes sixteen of its
 * descendant views as typed final fields so callers need not look them up. Both inflate overloads
 * create the layout and pass its root to bind. bind looks up every required id in a fixed order
 * and then hands all sixteen results to the private constructor. One child is wrapped in its own
 * nested binding instead of being stored as a bare view. If any lookup fails, bind throws and
 * names the first id it could not find.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.AppResources;
import com.fenletra.accounts.details.ui.api.customview.AccountNumberAndBsbShareView;
import com.fenletra.accounts.details.ui.api.databinding.LayoutBalanceUnavailableErrorBinding;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Only bind creates instances, because the constructor is private; every field is final and set
 * once there.
 */
public final class ViewItemTransactionAccountHeroBinding implements ViewBinding {

  /**
   * Set to the view passed to bind, cast to LinearLayout, so a root of any other type fails with
   * ClassCastException inside bind.
   */
  private final LinearLayout rootView;

  public final AccountNumberAndBsbShareView accountNumberAndBsbShareView;

  public final Text20EmphasisLeft availableLabelOfTransactionAccount;

  public final PlaceholderContainer availablePlaceholderOfTransactionAccount;

  public final Text14Left availableTitleOfTransactionAccount;

  public final Text14Left balanceLabelOfTransactionAccount;

  public final ConstraintLayout balanceLayout;

  public final PlaceholderContainer balancePlaceholderOfTransactionAccount;

  public final Text14SecondaryLeft balanceTitleOfTransactionAccount;

  /**
   * Holds a nested binding built from the found tile view, so that view's own children are reached
   * through this object rather than through fields of this class.
   */
  public final LayoutBalanceUnavailableErrorBinding balanceUnavailableErrorTileContainer;

  public final FlexboxLayout buttonsLayout;

  public final ButtonActionSmallSecondaryCenter manageButton;

  public final ButtonActionSmallSecondaryCenter payButton;

  public final Text14Left pendingLabelOfTransactionAccount;

  public final PlaceholderContainer pendingPlaceholderOfTransactionAccount;

  public final Text14SecondaryLeft pendingTitleOfTransactionAccount;

  public final ButtonActionSmallSecondaryCenter transferButton;

  /**
   * Passes no parent, so the root's layout attributes get no parent to resolve against and the
   * view is not attached; the caller must add it to a hierarchy itself.
   */
  public static ViewItemTransactionAccountHeroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemTransactionAccountHeroBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params here; attaching is done on the next lines.
    View root = inflater.inflate(AppResources.layout.view_item_transaction_account_hero, parent,
        false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the view is added before bind runs, so if bind throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewItemTransactionAccountHeroBinding(LinearLayout rootView,
      AccountNumberAndBsbShareView accountNumberAndBsbShareView,
      Text20EmphasisLeft availableLabelOfTransactionAccount,
      PlaceholderContainer availablePlaceholderOfTransactionAccount,
      Text14Left availableTitleOfTransactionAccount,
      Text14Left balanceLabelOfTransactionAccount,
      ConstraintLayout balanceLayout,
      PlaceholderContainer balancePlaceholderOfTransactionAccount,
      Text14SecondaryLeft balanceTitleOfTransactionAccount,
      LayoutBalanceUnavailableErrorBinding balanceUnavailableErrorTileContainer,
      FlexboxLayout buttonsLayout,
      ButtonActionSmallSecondaryCenter manageButton,
      ButtonActionSmallSecondaryCenter payButton,
      Text14Left pendingLabelOfTransactionAccount,
      PlaceholderContainer pendingPlaceholderOfTransactionAccount,
      Text14SecondaryLeft pendingTitleOfTransactionAccount,
      ButtonActionSmallSecondaryCenter transferButton) {
    this.rootView = rootView;
    this.accountNumberAndBsbShareView = accountNumberAndBsbShareView;
    this.availableLabelOfTransactionAccount = availableLabelOfTransactionAccount;
    this.availablePlaceholderOfTransactionAccount = availablePlaceholderOfTransactionAccount;
    this.availableTitleOfTransactionAccount = availableTitleOfTransactionAccount;
    this.balanceLabelOfTransactionAccount = balanceLabelOfTransactionAccount;
    this.balanceLayout = balanceLayout;
    this.balancePlaceholderOfTransactionAccount = balancePlaceholderOfTransactionAccount;
    this.balanceTitleOfTransactionAccount = balanceTitleOfTransactionAccount;
    this.balanceUnavailableErrorTileContainer = balanceUnavailableErrorTileContainer;
    this.buttonsLayout = buttonsLayout;
    this.manageButton = manageButton;
    this.payButton = payButton;
    this.pendingLabelOfTransactionAccount = pendingLabelOfTransactionAccount;
    this.pendingPlaceholderOfTransactionAccount = pendingPlaceholderOfTransactionAccount;
    this.pendingTitleOfTransactionAccount = pendingTitleOfTransactionAccount;
    this.transferButton = transferButton;
  }

  /**
   * Accepts any view whose subtree holds the required ids; each id is searched among rootView's
   * children and their subtrees, and the result is cast to the field's type, so a view of the
   * wrong class throws ClassCastException rather than the missing-view error.
   */
  public static ViewItemTransactionAccountHeroBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control falls
    // through to the throw with id still holding the failing id; later ids are never looked up.
    missingId: {
      id = AppResources.Id.accountNumberAndBsbShareView;
      AccountNumberAndBsbShareView accountNumberAndBsbShareView = (AccountNumberAndBsbShareView) ViewBindings.findChildViewById(rootView, id);
      if (accountNumberAndBsbShareView == null) {
        break missingId;
      }

      id = AppResources.Id.availableLabelOfTransactionAccount;
      Text20EmphasisLeft availableLabelOfTransactionAccount = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (availableLabelOfTransactionAccount == null) {
        break missingId;
      }

      id = AppResources.Id.availablePlaceholderOfTransactionAccount;
      PlaceholderContainer availablePlaceholderOfTransactionAccount = (PlaceholderContainer) ViewBindings.findChildViewById(rootView, id);
      if (availablePlaceholderOfTransactionAccount == null) {
        break missingId;
      }

      id = AppResources.Id.availableTitleOfTransactionAccount;
      Text14Left availableTitleOfTransactionAccount = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (availableTitleOfTransactionAccount == null) {
        break missingId;
      }

      id = AppResources.Id.balanceLabelOfTransactionAccount;
      Text14Left balanceLabelOfTransactionAccount = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (balanceLabelOfTransactionAccount == null) {
        break missingId;
      }

      id = AppResources.Id.balanceLayout;
      ConstraintLayout balanceLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = AppResources.Id.balancePlaceholderOfTransactionAccount;
      PlaceholderContainer balancePlaceholderOfTransactionAccount = (PlaceholderContainer) ViewBindings.findChildViewById(rootView, id);
      if (balancePlaceholderOfTransactionAccount == null) {
        break missingId;
      }

      id = AppResources.Id.balanceTitleOfTransactionAccount;
      Text14SecondaryLeft balanceTitleOfTransactionAccount = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleOfTransactionAccount == null) {
        break missingId;
      }

      id = AppResources.Id.balanceUnavailableErrorTileContainer;
      View balanceUnavailableErrorTileContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceUnavailableErrorTileContainer == null) {
        break missingId;
      }
      // The nested bind runs only after the tile view itself was found; any exception it throws
      // propagates before the remaining ids below are checked.
      LayoutBalanceUnavailableErrorBinding binding_balanceUnavailableErrorTileContainer = LayoutBalanceUnavailableErrorBinding.bind(balanceUnavailableErrorTileContainer);

      id = AppResources.Id.buttonsLayout;
      FlexboxLayout buttonsLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = AppResources.Id.manageButton;
      ButtonActionSmallSecondaryCenter manageButton = (ButtonActionSmallSecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (manageButton == null) {
        break missingId;
      }

      id = AppResources.Id.payButton;
      ButtonActionSmallSecondaryCenter payButton = (ButtonActionSmallSecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = AppResources.Id.pendingLabelOfTransactionAccount;
      Text14Left pendingLabelOfTransactionAccount = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (pendingLabelOfTransactionAccount == null) {
        break missingId;
      }

      id = AppResources.Id.pendingPlaceholderOfTransactionAccount;
      PlaceholderContainer pendingPlaceholderOfTransactionAccount = (PlaceholderContainer) ViewBindings.findChildViewById(rootView, id);
      if (pendingPlaceholderOfTransactionAccount == null) {
        break missingId;
      }

      id = AppResources.Id.pendingTitleOfTransactionAccount;
      Text14SecondaryLeft pendingTitleOfTransactionAccount = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (pendingTitleOfTransactionAccount == null) {
        break missingId;
      }

      id = AppResources.Id.transferButton;
      ButtonActionSmallSecondaryCenter transferButton = (ButtonActionSmallSecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast of rootView to LinearLayout is
      // the last step that can fail.
      return new ViewItemTransactionAccountHeroBinding((LinearLayout) rootView,
          accountNumberAndBsbShareView, availableLabelOfTransactionAccount,
          availablePlaceholderOfTransactionAccount, availableTitleOfTransactionAccount,
          balanceLabelOfTransactionAccount, balanceLayout,
          balancePlaceholderOfTransactionAccount, balanceTitleOfTransactionAccount,
          binding_balanceUnavailableErrorTileContainer, buttonsLayout, manageButton, payButton,
          pendingLabelOfTransactionAccount, pendingPlaceholderOfTransactionAccount,
          pendingTitleOfTransactionAccount, transferButton);
    }
    // Converts the failing numeric id into its full resource name, in package:type/entry form, so
    // the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing id raises the same exception type, so callers can tell which view failed only
    // from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
