/*
 * Keeps direct references to the views of the credit card account hero layout, whose root is a
 * ConstraintLayout: an inner layout, text and placeholder views, two buttons, a ComposeView and
 * one included error layout. The inflate overloads build the layout and pass its root to bind,
 * which is also usable on a root inflated elsewhere. bind resolves fourteen views by id in a fixed
 * order and throws, naming the first absent one, rather than return a partial binding. The
 * included error layout is not stored as a raw view: its root is handed to that layout's own
 * binding class, and the resulting nested binding is what the field holds.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.accounts.details.ui.api.databinding.LayoutBalanceUnavailableErrorBinding;
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

@SuppressWarnings("all")
public final class ViewItemCreditCardAccountHeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountHeroLayout;

  @NonNull
  public final Text14Left availableLabel;

  @NonNull
  public final PlaceholderContainer availablePlaceholder;

  @NonNull
  public final Text14SecondaryLeft availableTitle;

  @NonNull
  public final Text20EmphasisLeft balanceLabel;

  @NonNull
  public final PlaceholderContainer balancePlaceholder;

  @NonNull
  public final Text14Left balanceTitle;

  /**
   * Holds the binding built by LayoutBalanceUnavailableErrorBinding.bind from the included
   * layout's root, not the View found under that id.
   */
  @NonNull
  public final LayoutBalanceUnavailableErrorBinding balanceUnavailableErrorTileContainer;

  @NonNull
  public final ComposeView limitButtonEntryComposeView;

  @NonNull
  public final ButtonActionSmallSecondaryCenter moreButton;

  @NonNull
  public final ButtonActionSmallEmphasisCenter payCreditCardButton;

  @NonNull
  public final Text14Left pendingLabel;

  @NonNull
  public final PlaceholderContainer pendingPlaceholder;

  @NonNull
  public final Text14SecondaryLeft pendingTitle;

  private ViewItemCreditCardAccountHeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountHeroLayout, @NonNull Text14Left availableLabel,
      @NonNull PlaceholderContainer availablePlaceholder,
      @NonNull Text14SecondaryLeft availableTitle, @NonNull Text20EmphasisLeft balanceLabel,
      @NonNull PlaceholderContainer balancePlaceholder, @NonNull Text14Left balanceTitle,
      @NonNull LayoutBalanceUnavailableErrorBinding balanceUnavailableErrorTileContainer,
      @NonNull ComposeView limitButtonEntryComposeView,
      @NonNull ButtonActionSmallSecondaryCenter moreButton,
      @NonNull ButtonActionSmallEmphasisCenter payCreditCardButton,
      @NonNull Text14Left pendingLabel, @NonNull PlaceholderContainer pendingPlaceholder,
      @NonNull Text14SecondaryLeft pendingTitle) {
    this.rootView = rootView;
    this.accountHeroLayout = accountHeroLayout;
    this.availableLabel = availableLabel;
    this.availablePlaceholder = availablePlaceholder;
    this.availableTitle = availableTitle;
    this.balanceLabel = balanceLabel;
    this.balancePlaceholder = balancePlaceholder;
    this.balanceTitle = balanceTitle;
    this.balanceUnavailableErrorTileContainer = balanceUnavailableErrorTileContainer;
    this.limitButtonEntryComposeView = limitButtonEntryComposeView;
    this.moreButton = moreButton;
    this.payCreditCardButton = payCreditCardButton;
    this.pendingLabel = pendingLabel;
    this.pendingPlaceholder = pendingPlaceholder;
    this.pendingTitle = pendingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCreditCardAccountHeroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCreditCardAccountHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached, if asked, by the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_credit_card_account_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCreditCardAccountHeroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in declaration order and the first null wins: if both moreButton and
    // pendingTitle are absent, only moreButton is reported, because the block is left before
    // pendingTitle is looked up.
    missingId: {
      id = R.id.accountHeroLayout;
      ConstraintLayout accountHeroLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountHeroLayout == null) {
        break missingId;
      }

      id = R.id.availableLabel;
      Text14Left availableLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableLabel == null) {
        break missingId;
      }

      id = R.id.availablePlaceholder;
      PlaceholderContainer availablePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (availablePlaceholder == null) {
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

      id = R.id.balancePlaceholder;
      PlaceholderContainer balancePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (balancePlaceholder == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      Text14Left balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.balanceUnavailableErrorTileContainer;
      // Fetched as a plain View because only the include's root is needed here; this null check
      // covers that root, while the views inside it are left to the nested bind call.
      View balanceUnavailableErrorTileContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceUnavailableErrorTileContainer == null) {
        break missingId;
      }
      // Runs before limitButtonEntryComposeView and the later views are looked up, so an exception
      // thrown by the nested bind leaves this method before those checks.
      LayoutBalanceUnavailableErrorBinding binding_balanceUnavailableErrorTileContainer = LayoutBalanceUnavailableErrorBinding.bind(balanceUnavailableErrorTileContainer);

      id = R.id.limitButtonEntryComposeView;
      ComposeView limitButtonEntryComposeView = ViewBindings.findChildViewById(rootView, id);
      if (limitButtonEntryComposeView == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ButtonActionSmallSecondaryCenter moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.payCreditCardButton;
      ButtonActionSmallEmphasisCenter payCreditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (payCreditCardButton == null) {
        break missingId;
      }

      id = R.id.pendingLabel;
      Text14Left pendingLabel = ViewBindings.findChildViewById(rootView, id);
      if (pendingLabel == null) {
        break missingId;
      }

      id = R.id.pendingPlaceholder;
      PlaceholderContainer pendingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (pendingPlaceholder == null) {
        break missingId;
      }

      id = R.id.pendingTitle;
      Text14SecondaryLeft pendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the nested binding in the
      // balanceUnavailableErrorTileContainer slot; the cast requires a ConstraintLayout root.
      return new ViewItemCreditCardAccountHeroBinding((ConstraintLayout) rootView, accountHeroLayout, availableLabel, availablePlaceholder, availableTitle, balanceLabel, balancePlaceholder, balanceTitle, binding_balanceUnavailableErrorTileContainer, limitButtonEntryComposeView, moreButton, payCreditCardButton, pendingLabel, pendingPlaceholder, pendingTitle);
    }
    // Reached only by a break, so id names the first view that was missing, for example one ending
    // in id/pendingTitle if every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
