/*
 * Binds the non-credit-card settings screen to typed references. inflate builds the tree from
 * fragment_noncreditcard_settings and hands its root to bind, which checks 29 required ids in a
 * fixed order and wraps them in an immutable holder around a ScrollView root. Most ids map
 * straight to a view, but non_credit_card_settings_lock_card becomes a nested
 * CardSettingsCardLockBinding, and parental_control is kept as the ViewStub itself. Callers read
 * the public fields and use getRoot for the tree. Any absent id makes bind throw before a holder
 * exists.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLightStaticCenter;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.legacycardsettings.R;

public final class FragmentNoncreditcardSettingsBinding implements ViewBinding {
  /**
   * Comes from the cast in bind, so the layout's root element must be a ScrollView.
   */
  private final ScrollView rootView;

  public final ImageView additionalCardImageView;

  public final ImageView cardImageView;

  public final LinearLayout cardSecurityLayout;

  public final Text16EmphasisLightStaticCenter cardSettingsButtonChoosePin;

  public final Space cliSpace;

  public final Divider contactlessPaymentsDivider;

  public final Text14SecondaryLeft contactlessPaymentsSubtitle;

  /**
   * The tile, its title, subtitle and divider are four independent lookups. bind only requires
   * each id to exist somewhere under the root, not that the title and subtitle sit inside this
   * tile. The online payments and overseas shopping groups follow the same pattern.
   */
  public final LinearLayout contactlessPaymentsTile;

  public final Text16Left contactlessPaymentsTitle;

  public final LinearLayout creditcardFragmentLostStolenDamaged;

  /**
   * Its title, status, link image and divider are separate fields, looked up on their own like the
   * payment tile groups.
   */
  public final RelativeLayout gamblingControl;

  public final Divider gamblingControlDivider;

  public final ImageView gamblingLinkout;

  public final Text14SecondaryLeft gamblingStatus;

  public final Text16Left gamblingTitle;

  public final LinearLayout lytCardWithdrawalLimit;

  /**
   * Holds a nested binding, not a view. Its root is the view found under
   * non_credit_card_settings_lock_card, and that view's own children are reached through it.
   */
  public final CardSettingsCardLockBinding nonCreditCardSettingsLockCard;

  public final Divider onlinePaymentsDivider;

  public final Text14SecondaryLeft onlinePaymentsSubtitle;

  public final LinearLayout onlinePaymentsTile;

  public final Text16Left onlinePaymentsTitle;

  public final Divider overseasShoppingDivider;

  public final Text14SecondaryLeft overseasShoppingSubtitle;

  public final LinearLayout overseasShoppingTile;

  public final Text16Left overseasShoppingTitle;

  /**
   * Stays a reference to the stub. A ViewStub removes itself from the hierarchy when inflated, so
   * content shown through it is reached from the view its inflate call returns, not from this
   * field.
   */
  public final ViewStub parentalControl;

  public final Text14SecondaryLeft txtCurrentWithdrawalLimit;

  public final Text16Left txtCurrentWithdrawalLimitHeading;

  public final Text16Left txtLostStolen;

  /**
   * Private, so every instance comes from bind, which only calls this once all 29 references are
   * non-null.
   */
  private FragmentNoncreditcardSettingsBinding(ScrollView rootView,
      ImageView additionalCardImageView, ImageView cardImageView,
      LinearLayout cardSecurityLayout,
      Text16EmphasisLightStaticCenter cardSettingsButtonChoosePin,
      Space cliSpace, Divider contactlessPaymentsDivider,
      Text14SecondaryLeft contactlessPaymentsSubtitle,
      LinearLayout contactlessPaymentsTile,
      Text16Left contactlessPaymentsTitle,
      LinearLayout creditcardFragmentLostStolenDamaged,
      RelativeLayout gamblingControl, Divider gamblingControlDivider,
      ImageView gamblingLinkout, Text14SecondaryLeft gamblingStatus,
      Text16Left gamblingTitle, LinearLayout lytCardWithdrawalLimit,
      CardSettingsCardLockBinding nonCreditCardSettingsLockCard,
      Divider onlinePaymentsDivider,
      Text14SecondaryLeft onlinePaymentsSubtitle,
      LinearLayout onlinePaymentsTile, Text16Left onlinePaymentsTitle,
      Divider overseasShoppingDivider,
      Text14SecondaryLeft overseasShoppingSubtitle,
      LinearLayout overseasShoppingTile, Text16Left overseasShoppingTitle,
      ViewStub parentalControl,
      Text14SecondaryLeft txtCurrentWithdrawalLimit,
      Text16Left txtCurrentWithdrawalLimitHeading,
      Text16Left txtLostStolen) {
    this.rootView = rootView;
    this.additionalCardImageView = additionalCardImageView;
    this.cardImageView = cardImageView;
    this.cardSecurityLayout = cardSecurityLayout;
    this.cardSettingsButtonChoosePin = cardSettingsButtonChoosePin;
    this.cliSpace = cliSpace;
    this.contactlessPaymentsDivider = contactlessPaymentsDivider;
    this.contactlessPaymentsSubtitle = contactlessPaymentsSubtitle;
    this.contactlessPaymentsTile = contactlessPaymentsTile;
    this.contactlessPaymentsTitle = contactlessPaymentsTitle;
    this.creditcardFragmentLostStolenDamaged = creditcardFragmentLostStolenDamaged;
    this.gamblingControl = gamblingControl;
    this.gamblingControlDivider = gamblingControlDivider;
    this.gamblingLinkout = gamblingLinkout;
    this.gamblingStatus = gamblingStatus;
    this.gamblingTitle = gamblingTitle;
    this.lytCardWithdrawalLimit = lytCardWithdrawalLimit;
    this.nonCreditCardSettingsLockCard = nonCreditCardSettingsLockCard;
    this.onlinePaymentsDivider = onlinePaymentsDivider;
    this.onlinePaymentsSubtitle = onlinePaymentsSubtitle;
    this.onlinePaymentsTile = onlinePaymentsTile;
    this.onlinePaymentsTitle = onlinePaymentsTitle;
    this.overseasShoppingDivider = overseasShoppingDivider;
    this.overseasShoppingSubtitle = overseasShoppingSubtitle;
    this.overseasShoppingTile = overseasShoppingTile;
    this.overseasShoppingTitle = overseasShoppingTitle;
    this.parentalControl = parentalControl;
    this.txtCurrentWithdrawalLimit = txtCurrentWithdrawalLimit;
    this.txtCurrentWithdrawalLimitHeading = txtCurrentWithdrawalLimitHeading;
    this.txtLostStolen = txtLostStolen;
  }

  @Override
  public ScrollView getRoot() {
    // Returns the ScrollView type rather than View, so callers need no cast.
    return rootView;
  }

  /**
   * Without a parent, the root's layout params are not resolved against a container, and the
   * caller must attach the returned view itself.
   */
  public static FragmentNoncreditcardSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNoncreditcardSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns this layout's ScrollView, which bind
    // requires; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_noncreditcard_settings, parent, false);
    // Adding by hand gives the same tree as attaching during inflation while still passing the
    // layout's own root to bind. parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is cached, so each call repeats all 29 lookups and returns a new holder for the given
   * view.
   */
  public static FragmentNoncreditcardSettingsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The generic lookup is cast to the local's type on assignment. An id that exists but names
      // a view of another class throws ClassCastException here instead of reaching the null check.
      id = R.id.additional_card_image_view;
      ImageView additionalCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardImageView == null) {
        break missingId;
      }

      id = R.id.card_image_view;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.card_security_layout;
      LinearLayout cardSecurityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardSecurityLayout == null) {
        break missingId;
      }

      id = R.id.card_settings_button_choose_pin;
      Text16EmphasisLightStaticCenter cardSettingsButtonChoosePin = ViewBindings.findChildViewById(rootView, id);
      if (cardSettingsButtonChoosePin == null) {
        break missingId;
      }

      id = R.id.cli_space;
      Space cliSpace = ViewBindings.findChildViewById(rootView, id);
      if (cliSpace == null) {
        break missingId;
      }

      id = R.id.contactless_payments_divider;
      Divider contactlessPaymentsDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactlessPaymentsDivider == null) {
        break missingId;
      }

      id = R.id.contactless_payments_subtitle;
      Text14SecondaryLeft contactlessPaymentsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contactlessPaymentsSubtitle == null) {
        break missingId;
      }

      id = R.id.contactless_payments_tile;
      LinearLayout contactlessPaymentsTile = ViewBindings.findChildViewById(rootView, id);
      if (contactlessPaymentsTile == null) {
        break missingId;
      }

      id = R.id.contactless_payments_title;
      Text16Left contactlessPaymentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactlessPaymentsTitle == null) {
        break missingId;
      }

      id = R.id.creditcard_fragment_lost_stolen_damaged;
      LinearLayout creditcardFragmentLostStolenDamaged = ViewBindings.findChildViewById(rootView, id);
      if (creditcardFragmentLostStolenDamaged == null) {
        break missingId;
      }

      id = R.id.gambling_control;
      RelativeLayout gamblingControl = ViewBindings.findChildViewById(rootView, id);
      if (gamblingControl == null) {
        break missingId;
      }

      id = R.id.gambling_control_divider;
      Divider gamblingControlDivider = ViewBindings.findChildViewById(rootView, id);
      if (gamblingControlDivider == null) {
        break missingId;
      }

      id = R.id.gambling_linkout;
      ImageView gamblingLinkout = ViewBindings.findChildViewById(rootView, id);
      if (gamblingLinkout == null) {
        break missingId;
      }

      id = R.id.gambling_status;
      Text14SecondaryLeft gamblingStatus = ViewBindings.findChildViewById(rootView, id);
      if (gamblingStatus == null) {
        break missingId;
      }

      id = R.id.gambling_title;
      Text16Left gamblingTitle = ViewBindings.findChildViewById(rootView, id);
      if (gamblingTitle == null) {
        break missingId;
      }

      id = R.id.lyt_card_withdrawal_limit;
      LinearLayout lytCardWithdrawalLimit = ViewBindings.findChildViewById(rootView, id);
      if (lytCardWithdrawalLimit == null) {
        break missingId;
      }

      id = R.id.non_credit_card_settings_lock_card;
      // Kept as a plain View because what gets stored is the nested binding built from it next.
      View nonCreditCardSettingsLockCard = ViewBindings.findChildViewById(rootView, id);
      if (nonCreditCardSettingsLockCard == null) {
        break missingId;
      }
      // Runs only after the view is known to be present. Anything the nested bind throws
      // propagates from here and does not go through this method's missing-id message.
      CardSettingsCardLockBinding binding_nonCreditCardSettingsLockCard = CardSettingsCardLockBinding.bind(nonCreditCardSettingsLockCard);

      id = R.id.online_payments_divider;
      Divider onlinePaymentsDivider = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentsDivider == null) {
        break missingId;
      }

      id = R.id.online_payments_subtitle;
      Text14SecondaryLeft onlinePaymentsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentsSubtitle == null) {
        break missingId;
      }

      id = R.id.online_payments_tile;
      LinearLayout onlinePaymentsTile = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentsTile == null) {
        break missingId;
      }

      id = R.id.online_payments_title;
      Text16Left onlinePaymentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentsTitle == null) {
        break missingId;
      }

      id = R.id.overseas_shopping_divider;
      Divider overseasShoppingDivider = ViewBindings.findChildViewById(rootView, id);
      if (overseasShoppingDivider == null) {
        break missingId;
      }

      id = R.id.overseas_shopping_subtitle;
      Text14SecondaryLeft overseasShoppingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (overseasShoppingSubtitle == null) {
        break missingId;
      }

      id = R.id.overseas_shopping_tile;
      LinearLayout overseasShoppingTile = ViewBindings.findChildViewById(rootView, id);
      if (overseasShoppingTile == null) {
        break missingId;
      }

      id = R.id.overseas_shopping_title;
      Text16Left overseasShoppingTitle = ViewBindings.findChildViewById(rootView, id);
      if (overseasShoppingTitle == null) {
        break missingId;
      }

      id = R.id.parental_control;
      // The stub must still be in the tree when bind runs; once it has been inflated it is gone
      // from the tree, so this lookup no longer returns it.
      ViewStub parentalControl = ViewBindings.findChildViewById(rootView, id);
      if (parentalControl == null) {
        break missingId;
      }

      id = R.id.txt_current_withdrawal_limit;
      Text14SecondaryLeft txtCurrentWithdrawalLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentWithdrawalLimit == null) {
        break missingId;
      }

      id = R.id.txt_current_withdrawal_limit_heading;
      Text16Left txtCurrentWithdrawalLimitHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentWithdrawalLimitHeading == null) {
        break missingId;
      }

      id = R.id.txt_lost_stolen;
      Text16Left txtLostStolen = ViewBindings.findChildViewById(rootView, id);
      if (txtLostStolen == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field order; the lock-card
      // slot takes the nested binding, not the raw view.
      return new FragmentNoncreditcardSettingsBinding((ScrollView) rootView, additionalCardImageView,
          cardImageView, cardSecurityLayout, cardSettingsButtonChoosePin, cliSpace,
          contactlessPaymentsDivider, contactlessPaymentsSubtitle, contactlessPaymentsTile,
          contactlessPaymentsTitle, creditcardFragmentLostStolenDamaged, gamblingControl,
          gamblingControlDivider, gamblingLinkout, gamblingStatus, gamblingTitle,
          lytCardWithdrawalLimit, binding_nonCreditCardSettingsLockCard, onlinePaymentsDivider,
          onlinePaymentsSubtitle, onlinePaymentsTile, onlinePaymentsTitle, overseasShoppingDivider,
          overseasShoppingSubtitle, overseasShoppingTile, overseasShoppingTitle, parentalControl,
          txtCurrentWithdrawalLimit, txtCurrentWithdrawalLimitHeading, txtLostStolen);
    }
    // id holds the first absent id in lookup order. For example, with both gambling_status and
    // txt_lost_stolen missing, the message names gambling_status because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
