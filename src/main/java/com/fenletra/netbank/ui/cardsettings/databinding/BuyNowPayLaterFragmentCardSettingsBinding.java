/*
 * Binds the views of the buy-now-pay-later card settings screen to typed fields, so callers can
 * reach them without lookups. inflate reads the layout without attaching it, optionally adds the
 * root to the parent, and hands the root to bind. bind looks up each required view by id in a
 * fixed order, stops at the first one not found, and throws with that id's resource name. Only
 * when every lookup succeeds does it construct the binding. The root must be a ScrollView, since
 * it is cast to that type for both the root field and scrollArea.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Barrier;

import com.fenletra.accounts.details.ui.api.customview.CardVisual;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.tile.TileDrillDown;
import com.fenletra.honeycomb.tile.TileSwitch;
import com.fenletra.honeycomb.tile.TileSwitchDescription;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;

public final class BuyNowPayLaterFragmentCardSettingsBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns; it is the same object as scrollArea.
   */
  private final ScrollView rootView;

  public final CardVisual buyNowPayLaterCardVisual;

  public final TileDrillDown buyNowPayLaterChangePin;

  public final Divider buyNowPayLaterChangePinDivider;

  public final TileDrillDown buyNowPayLaterCopyCard;

  public final Divider buyNowPayLaterCopyCardDivider;

  public final Divider buyNowPayLaterLockCardDivider;

  /**
   * bind requires both this locked-state tile and the unlocked-state switch below to be present in
   * the layout.
   */
  public final TileSwitchDescription buyNowPayLaterLockCardSwitchLocked;

  public final TileSwitch buyNowPayLaterLockCardSwitchUnlocked;

  public final Divider cardConnectionsDivider;

  public final Text16Left itemTitleText;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than a visible view, but bind still
   * requires it to be found by id.
   */
  public final Barrier lockSwitchesBottomBarrier;

  public final LinearLayout onlineLockVerticalLayout;

  public final TileDrillDown regularPaymentsTile;

  public final Text16EmphasisLeft regularPaymentsTitle;

  public final TileDrillDown reviewDigitalWalletsTile;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same ScrollView.
   */
  public final ScrollView scrollArea;

  public final Text16EmphasisLeft securityTitle;

  public final Text16SecondaryLeft subTitleText;

  public final Text16SecondaryLeft valueText;

  /**
   * Private, so instances come only from bind, which guarantees that every field is non-null.
   */
  private BuyNowPayLaterFragmentCardSettingsBinding(ScrollView rootView,
      CardVisual buyNowPayLaterCardVisual,
      TileDrillDown buyNowPayLaterChangePin,
      Divider buyNowPayLaterChangePinDivider,
      TileDrillDown buyNowPayLaterCopyCard,
      Divider buyNowPayLaterCopyCardDivider,
      Divider buyNowPayLaterLockCardDivider,
      TileSwitchDescription buyNowPayLaterLockCardSwitchLocked,
      TileSwitch buyNowPayLaterLockCardSwitchUnlocked,
      Divider cardConnectionsDivider, Text16Left itemTitleText,
      Barrier lockSwitchesBottomBarrier,
      LinearLayout onlineLockVerticalLayout,
      TileDrillDown regularPaymentsTile,
      Text16EmphasisLeft regularPaymentsTitle,
      TileDrillDown reviewDigitalWalletsTile, ScrollView scrollArea,
      Text16EmphasisLeft securityTitle, Text16SecondaryLeft subTitleText,
      Text16SecondaryLeft valueText) {
    this.rootView = rootView;
    this.buyNowPayLaterCardVisual = buyNowPayLaterCardVisual;
    this.buyNowPayLaterChangePin = buyNowPayLaterChangePin;
    this.buyNowPayLaterChangePinDivider = buyNowPayLaterChangePinDivider;
    this.buyNowPayLaterCopyCard = buyNowPayLaterCopyCard;
    this.buyNowPayLaterCopyCardDivider = buyNowPayLaterCopyCardDivider;
    this.buyNowPayLaterLockCardDivider = buyNowPayLaterLockCardDivider;
    this.buyNowPayLaterLockCardSwitchLocked = buyNowPayLaterLockCardSwitchLocked;
    this.buyNowPayLaterLockCardSwitchUnlocked = buyNowPayLaterLockCardSwitchUnlocked;
    this.cardConnectionsDivider = cardConnectionsDivider;
    this.itemTitleText = itemTitleText;
    this.lockSwitchesBottomBarrier = lockSwitchesBottomBarrier;
    this.onlineLockVerticalLayout = onlineLockVerticalLayout;
    this.regularPaymentsTile = regularPaymentsTile;
    this.regularPaymentsTitle = regularPaymentsTitle;
    this.reviewDigitalWalletsTile = reviewDigitalWalletsTile;
    this.scrollArea = scrollArea;
    this.securityTitle = securityTitle;
    this.subTitleText = subTitleText;
    this.valueText = valueText;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no layout params from a parent are applied to
   * the root.
   */
  public static BuyNowPayLaterFragmentCardSettingsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuyNowPayLaterFragmentCardSettingsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that inflate returns the layout root rather than the
    // parent; the root is then added by hand below.
    View root = inflater.inflate(CardSettingsResources.layout.buy_now_pay_later_fragment_card_settings, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuyNowPayLaterFragmentCardSettingsBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labelled block: each failed lookup breaks out of it to the error path and skips the
    // constructor call. Reaching the return means every view was found.
    missingId: {
      id = CardSettingsResources.ViewIds.buyNowPayLaterCardVisual;
      // findChildViewById returns null rather than throwing when no view under the root has the
      // id, and the check below turns that null into a break.
      CardVisual buyNowPayLaterCardVisual = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPayLaterCardVisual == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.buyNowPayLaterChangePin;
      // Each lookup below repeats this pattern. The order of the checks only decides which id is
      // reported when several views are missing.
      TileDrillDown buyNowPayLaterChangePin = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPayLaterChangePin == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.buyNowPayLaterChangePinDivider;
      Divider buyNowPayLaterChangePinDivider = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPayLaterChangePinDivider == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.buyNowPayLaterCopyCard;
      TileDrillDown buyNowPayLaterCopyCard = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPayLaterCopyCard == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.buyNowPayLaterCopyCardDivider;
      Divider buyNowPayLaterCopyCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPayLaterCopyCardDivider == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.buyNowPayLaterLockCardDivider;
      Divider buyNowPayLaterLockCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPayLaterLockCardDivider == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.buyNowPayLaterLockCardSwitchLocked;
      TileSwitchDescription buyNowPayLaterLockCardSwitchLocked = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPayLaterLockCardSwitchLocked == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.buyNowPayLaterLockCardSwitchUnlocked;
      TileSwitch buyNowPayLaterLockCardSwitchUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPayLaterLockCardSwitchUnlocked == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.cardConnectionsDivider;
      Divider cardConnectionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardConnectionsDivider == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.itemTitleText;
      Text16Left itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.lockSwitchesBottomBarrier;
      Barrier lockSwitchesBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (lockSwitchesBottomBarrier == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.onlineLockVerticalLayout;
      LinearLayout onlineLockVerticalLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineLockVerticalLayout == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.regularPaymentsTile;
      TileDrillDown regularPaymentsTile = ViewBindings.findChildViewById(rootView, id);
      if (regularPaymentsTile == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.regularPaymentsTitle;
      Text16EmphasisLeft regularPaymentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (regularPaymentsTitle == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.reviewDigitalWalletsTile;
      TileDrillDown reviewDigitalWalletsTile = ViewBindings.findChildViewById(rootView, id);
      if (reviewDigitalWalletsTile == null) {
        break missingId;
      }

      // The root itself fills scrollArea, so this step can never cause a break. A root that is not
      // a ScrollView throws ClassCastException here instead of the missing-view error.
      ScrollView scrollArea = (ScrollView) rootView;

      id = CardSettingsResources.ViewIds.securityTitle;
      Text16EmphasisLeft securityTitle = ViewBindings.findChildViewById(rootView, id);
      if (securityTitle == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.subTitleText;
      Text16SecondaryLeft subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.valueText;
      Text16SecondaryLeft valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast again for the root field. Arguments follow the constructor's declaration
      // order, which places scrollArea between reviewDigitalWalletsTile and securityTitle.
      return new BuyNowPayLaterFragmentCardSettingsBinding((ScrollView) rootView,
          buyNowPayLaterCardVisual, buyNowPayLaterChangePin, buyNowPayLaterChangePinDivider,
          buyNowPayLaterCopyCard, buyNowPayLaterCopyCardDivider, buyNowPayLaterLockCardDivider,
          buyNowPayLaterLockCardSwitchLocked, buyNowPayLaterLockCardSwitchUnlocked,
          cardConnectionsDivider, itemTitleText, lockSwitchesBottomBarrier,
          onlineLockVerticalLayout, regularPaymentsTile, regularPaymentsTitle,
          reviewDigitalWalletsTile, scrollArea, securityTitle, subTitleText, valueText);
    }
    // Reached only through a break. For example, if every view exists except regularPaymentsTitle,
    // the first thirteen lookups succeed and the fourteenth breaks with id still holding
    // regularPaymentsTitle's id, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of returning a binding with a
    // null field, so callers fail at bind time rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
