/*
 * Binds the settings_manage_payment_limits layout, the largest of these bindings: fifteen required
 * views under a LinearLayout root, among them a Toolbar, a ScrollView, several LinearLayout
 * sections and their TextViews, a divider and a ButtonActionSmallSecondaryCenter. Both inflate
 * overloads delegate to bind, which looks each view up by resource id in a fixed order and throws
 * on the first one absent. Because the holder is built only after every lookup succeeds, every
 * public field is non-null and fixed for the life of the binding.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class SettingsManagePaymentLimitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ButtonActionSmallSecondaryCenter; findChildViewById casts generically, so a view of
   * another type under this id fails with ClassCastException during bind.
   */
  @NonNull
  public final ButtonActionSmallSecondaryCenter btnCardWithdrawalLimitOnboarding;

  /**
   * Plain View, so any widget type under divider_card_withdrawal_limit_onboarding satisfies the
   * binding.
   */
  @NonNull
  public final View dividerCardWithdrawalLimitOnboarding;

  @NonNull
  public final LinearLayout lytBpayLimits;

  @NonNull
  public final LinearLayout lytError;

  @NonNull
  public final LinearLayout lytInternationalMoneyTransfer;

  @NonNull
  public final LinearLayout lytUnlinkedAccounts;

  /**
   * Found by id below the root, so it is a descendant of rootView and never the root itself.
   */
  @NonNull
  public final ScrollView paymentLimitHome;

  /**
   * Distinct from rootView: this one is found by lookup among the root's descendants, while
   * rootView is the inflated root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLyt;

  @NonNull
  public final TextView title;

  /**
   * The AndroidX appcompat Toolbar, not the platform android.widget.Toolbar, so the layout must
   * use the appcompat class for this id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBpayLimits;

  @NonNull
  public final TextView txtDisclaimer;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtInternationalAccounts;

  @NonNull
  public final TextView txtUnlinkedAccountsLimits;

  private SettingsManagePaymentLimitsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSmallSecondaryCenter btnCardWithdrawalLimitOnboarding,
      @NonNull View dividerCardWithdrawalLimitOnboarding, @NonNull LinearLayout lytBpayLimits,
      @NonNull LinearLayout lytError, @NonNull LinearLayout lytInternationalMoneyTransfer,
      @NonNull LinearLayout lytUnlinkedAccounts, @NonNull ScrollView paymentLimitHome,
      @NonNull LinearLayout rootLyt, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView txtBpayLimits, @NonNull TextView txtDisclaimer,
      @NonNull TextView txtErrorMessage, @NonNull TextView txtInternationalAccounts,
      @NonNull TextView txtUnlinkedAccountsLimits) {
    this.rootView = rootView;
    this.btnCardWithdrawalLimitOnboarding = btnCardWithdrawalLimitOnboarding;
    this.dividerCardWithdrawalLimitOnboarding = dividerCardWithdrawalLimitOnboarding;
    this.lytBpayLimits = lytBpayLimits;
    this.lytError = lytError;
    this.lytInternationalMoneyTransfer = lytInternationalMoneyTransfer;
    this.lytUnlinkedAccounts = lytUnlinkedAccounts;
    this.paymentLimitHome = paymentLimitHome;
    this.rootLyt = rootLyt;
    this.title = title;
    this.toolbar = toolbar;
    this.txtBpayLimits = txtBpayLimits;
    this.txtDisclaimer = txtDisclaimer;
    this.txtErrorMessage = txtErrorMessage;
    this.txtInternationalAccounts = txtInternationalAccounts;
    this.txtUnlinkedAccountsLimits = txtUnlinkedAccountsLimits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsManagePaymentLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsManagePaymentLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached to keep the layout's own view as the root; attachToParent true then adds
    // it to parent, which must not be null.
    View root = inflater.inflate(NetbankResourceIds.layout.settings_manage_payment_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsManagePaymentLimitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in the order of the constructor's parameters, each stored in id before its
      // lookup. If, say, the first five views exist but lyt_unlinked_accounts does not, the block
      // breaks there, the remaining nine lookups are skipped, and the message names
      // lyt_unlinked_accounts.
      id = NetbankResourceIds.ViewIdResources.btn_card_withdrawal_limit_onboarding;
      ButtonActionSmallSecondaryCenter btnCardWithdrawalLimitOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (btnCardWithdrawalLimitOnboarding == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.divider_card_withdrawal_limit_onboarding;
      View dividerCardWithdrawalLimitOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (dividerCardWithdrawalLimitOnboarding == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.lyt_bpay_limits;
      LinearLayout lytBpayLimits = ViewBindings.findChildViewById(rootView, id);
      if (lytBpayLimits == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.lyt_error;
      LinearLayout lytError = ViewBindings.findChildViewById(rootView, id);
      if (lytError == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.lyt_international_money_transfer;
      LinearLayout lytInternationalMoneyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (lytInternationalMoneyTransfer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.lyt_unlinked_accounts;
      LinearLayout lytUnlinkedAccounts = ViewBindings.findChildViewById(rootView, id);
      if (lytUnlinkedAccounts == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.payment_limit_home;
      ScrollView paymentLimitHome = ViewBindings.findChildViewById(rootView, id);
      if (paymentLimitHome == null) {
        break missingId;
      }

      // A missing root_lyt is reported even though the root itself is a LinearLayout, because the
      // search covers only views beneath the root.
      id = NetbankResourceIds.ViewIdResources.root_lyt;
      LinearLayout rootLyt = ViewBindings.findChildViewById(rootView, id);
      if (rootLyt == null) {
        break missingId;
      }

      // Each binding looks up its own title id, and here it is read as a plain TextView.
      id = NetbankResourceIds.ViewIdResources.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_bpay_limits;
      TextView txtBpayLimits = ViewBindings.findChildViewById(rootView, id);
      if (txtBpayLimits == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_disclaimer;
      TextView txtDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_error_message;
      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.txt_international_accounts;
      TextView txtInternationalAccounts = ViewBindings.findChildViewById(rootView, id);
      if (txtInternationalAccounts == null) {
        break missingId;
      }

      // Last check; after it succeeds no break is possible, so the constructor call below always
      // runs.
      id = NetbankResourceIds.ViewIdResources.txt_unlinked_accounts_limits;
      TextView txtUnlinkedAccountsLimits = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlinkedAccountsLimits == null) {
        break missingId;
      }

      // The cast of the root happens only here, after all fifteen views are found; a
      // non-LinearLayout root throws ClassCastException at this point.
      return new SettingsManagePaymentLimitsBinding((LinearLayout) rootView,
          btnCardWithdrawalLimitOnboarding, dividerCardWithdrawalLimitOnboarding, lytBpayLimits,
          lytError, lytInternationalMoneyTransfer, lytUnlinkedAccounts, paymentLimitHome, rootLyt,
          title, toolbar, txtBpayLimits, txtDisclaimer, txtErrorMessage, txtInternationalAccounts,
          txtUnlinkedAccountsLimits);
    }
    // Resolves the id of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
