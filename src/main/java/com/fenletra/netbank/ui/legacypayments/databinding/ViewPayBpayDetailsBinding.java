/*
 * Gives typed access to the views of the BPAY payment details layout, so callers use fields
 * instead of repeated id lookups. A caller can call inflate, which builds the layout and then
 * calls bind. A caller can also pass a root that is already inflated straight to bind. bind finds
 * each required child by id under the root and stops at the first one that is absent, reporting it
 * by resource name. Otherwise it builds an instance whose fields are all set and never change. The
 * root must be a ScrollView, because both rootView and paymentDetailScrollView are cast from it.
 */
package com.fenletra.netbank.ui.legacypayments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.feature.payments.widget.AmountEditText;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewPayBpayDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as paymentDetailScrollView, because bind casts the
   * one root view into both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fromLabelTextView;

  @NonNull
  public final LinearLayout paymentAmountDescriptionLayout;

  @NonNull
  public final AmountEditText paymentDetailAmount;

  @NonNull
  public final TextInputEditText paymentDetailDescription;

  /**
   * Holds the ViewStub itself, not what it inflates. Once a ViewStub is inflated it replaces
   * itself in its parent, so the view it produced has to be reached through the return value of
   * its inflate call or by that view's own id.
   */
  @NonNull
  public final ViewStub paymentDetailFromAccountStub;

  @NonNull
  public final TextView paymentDetailNoFromAccountHint;

  @NonNull
  public final ButtonActionEmphasisCenter paymentDetailPayBtn;

  /**
   * Not found by id. bind assigns the root view here, so this field and getRoot() return one
   * object.
   */
  @NonNull
  public final ScrollView paymentDetailScrollView;

  @NonNull
  public final LinearLayout paymentDetailToAccount;

  @NonNull
  public final ViewStub paymentDetailToAccountStub;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ViewStub stubScheduledPaymentOnceonly;

  @NonNull
  public final ViewStub stubScheduledPaymentRecurring;

  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  @NonNull
  public final TextInputLayout textInputLayoutDescription;

  @NonNull
  public final LinearLayout transactionDetailLayout;

  /**
   * Private, so an instance exists only after bind has found every view. The references are stored
   * as given, with no further checks.
   */
  private ViewPayBpayDetailsBinding(@NonNull ScrollView rootView, @NonNull TextView fromLabelTextView,
      @NonNull LinearLayout paymentAmountDescriptionLayout, @NonNull AmountEditText paymentDetailAmount,
      @NonNull TextInputEditText paymentDetailDescription, @NonNull ViewStub paymentDetailFromAccountStub,
      @NonNull TextView paymentDetailNoFromAccountHint, @NonNull ButtonActionEmphasisCenter paymentDetailPayBtn,
      @NonNull ScrollView paymentDetailScrollView, @NonNull LinearLayout paymentDetailToAccount,
      @NonNull ViewStub paymentDetailToAccountStub, @NonNull LinearLayout rootLayout,
      @NonNull ViewStub stubScheduledPaymentOnceonly, @NonNull ViewStub stubScheduledPaymentRecurring,
      @NonNull TextInputLayout textInputLayoutAmount, @NonNull TextInputLayout textInputLayoutDescription,
      @NonNull LinearLayout transactionDetailLayout) {
    this.rootView = rootView;
    this.fromLabelTextView = fromLabelTextView;
    this.paymentAmountDescriptionLayout = paymentAmountDescriptionLayout;
    this.paymentDetailAmount = paymentDetailAmount;
    this.paymentDetailDescription = paymentDetailDescription;
    this.paymentDetailFromAccountStub = paymentDetailFromAccountStub;
    this.paymentDetailNoFromAccountHint = paymentDetailNoFromAccountHint;
    this.paymentDetailPayBtn = paymentDetailPayBtn;
    this.paymentDetailScrollView = paymentDetailScrollView;
    this.paymentDetailToAccount = paymentDetailToAccount;
    this.paymentDetailToAccountStub = paymentDetailToAccountStub;
    this.rootLayout = rootLayout;
    this.stubScheduledPaymentOnceonly = stubScheduledPaymentOnceonly;
    this.stubScheduledPaymentRecurring = stubScheduledPaymentRecurring;
    this.textInputLayoutAmount = textInputLayoutAmount;
    this.textInputLayoutDescription = textInputLayoutDescription;
    this.transactionDetailLayout = transactionDetailLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ViewPayBpayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true the root is added to parent, so
   * parent must then be non-null.
   */
  @NonNull
  public static ViewPayBpayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies the layout parameters. Attaching is done by hand below so that bind always receives
    // the layout's own root. With attach set to true, the inflater would return the parent
    // instead.
    View root = inflater.inflate(LegacyPaymentsResources.layout.view_pay_bpay_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView in a fixed order and throws on the first one
   * missing. For example, if both payment_detail_amount and rootLayout are absent, the message
   * names only payment_detail_amount, because its lookup comes first. If the first seven lookups
   * succeed but the root is not a ScrollView, the cast below fails with a ClassCastException
   * rather than the missing-view message.
   */
  @NonNull
  public static ViewPayBpayDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each break leaves this labeled block and skips the return. Control then falls through to the
    // code after the block, with id still holding the id that failed.
    missingId: {
      id = LegacyPaymentsResources.ViewIds.fromLabelTextView;
      TextView fromLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromLabelTextView == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_amount_description_layout;
      LinearLayout paymentAmountDescriptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountDescriptionLayout == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_detail_amount;
      AmountEditText paymentDetailAmount = (AmountEditText) ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailAmount == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_detail_description;
      TextInputEditText paymentDetailDescription = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailDescription == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_detail_from_account_stub;
      ViewStub paymentDetailFromAccountStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailFromAccountStub == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_detail_no_from_account_hint;
      TextView paymentDetailNoFromAccountHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailNoFromAccountHint == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_detail_pay_btn;
      ButtonActionEmphasisCenter paymentDetailPayBtn = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailPayBtn == null) {
        break missingId;
      }

      // No search or null check is needed because the root itself is the scroll view. id is left
      // unchanged here, and any later lookup sets its own id before it can break.
      ScrollView paymentDetailScrollView = (ScrollView) rootView;

      id = LegacyPaymentsResources.ViewIds.payment_detail_to_account;
      LinearLayout paymentDetailToAccount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailToAccount == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_detail_to_account_stub;
      ViewStub paymentDetailToAccountStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailToAccountStub == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.rootLayout;
      LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.stub_scheduled_payment_onceonly;
      ViewStub stubScheduledPaymentOnceonly = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubScheduledPaymentOnceonly == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.stub_scheduled_payment_recurring;
      ViewStub stubScheduledPaymentRecurring = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubScheduledPaymentRecurring == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.textInputLayoutAmount;
      TextInputLayout textInputLayoutAmount = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAmount == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.textInputLayoutDescription;
      TextInputLayout textInputLayoutDescription = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDescription == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.transactionDetailLayout;
      LinearLayout transactionDetailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views, so every field of the new binding is
      // non-null.
      return new ViewPayBpayDetailsBinding((ScrollView) rootView, fromLabelTextView,
          paymentAmountDescriptionLayout, paymentDetailAmount, paymentDetailDescription,
          paymentDetailFromAccountStub, paymentDetailNoFromAccountHint, paymentDetailPayBtn,
          paymentDetailScrollView, paymentDetailToAccount, paymentDetailToAccountStub, rootLayout,
          stubScheduledPaymentOnceonly, stubScheduledPaymentRecurring, textInputLayoutAmount,
          textInputLayoutDescription, transactionDetailLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than printing a number. If the id is not a known resource it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and inflate never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
