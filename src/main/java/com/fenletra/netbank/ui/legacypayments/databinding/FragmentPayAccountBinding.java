/*
 * Binds the pay-to-account form's layout. inflate produces the view tree and bind resolves twenty
 * required child views by id, in the fixed order of its checks, before the private constructor
 * stores them with the RelativeLayout root. A lookup that comes back null stops the pass at once
 * and bind throws, naming only that first absent id, so a layout missing several views reports
 * them one per run. Four of the fields are ViewStub placeholders, and three TextInputLayout fields
 * sit alongside the text inputs.
 */
package com.fenletra.netbank.ui.legacypayments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.feature.payments.widget.AmountEditText;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;
import com.fenletra.netbank.widget.DescriptionView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Callers reach the form's views through these final fields instead of searching the tree; the
 * private constructor makes bind the only source of instances.
 */
public final class FragmentPayAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View blockView;

  @NonNull
  public final DescriptionView descriptionView;

  @NonNull
  public final TextView fromLabelTextView;

  @NonNull
  public final LinearLayout paymentAmountDescriptionLayout;

  @NonNull
  public final AmountEditText paymentDetailAmount;

  @NonNull
  public final TextInputEditText paymentDetailDescription;

  /**
   * A ViewStub removes itself from the hierarchy when it is inflated, so after that this field
   * still points at the detached stub rather than the inflated content; the same holds for the
   * other three stub fields.
   */
  @NonNull
  public final ViewStub paymentDetailFromAccountStub;

  @NonNull
  public final TextView paymentDetailNoFromAccountHint;

  @NonNull
  public final ButtonActionEmphasisCenter paymentDetailPayBtn;

  @NonNull
  public final TextInputEditText paymentDetailReference;

  @NonNull
  public final ScrollView paymentDetailScrollView;

  @NonNull
  public final LinearLayout paymentDetailToAccount;

  @NonNull
  public final ViewStub paymentDetailToAccountStub;

  /**
   * Despite its name this is a LinearLayout child found by lookup, not the RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ViewStub stubScheduledPaymentOnceonly;

  @NonNull
  public final ViewStub stubScheduledPaymentRecurring;

  /**
   * Bound separately from paymentDetailAmount; bind checks only that each id exists, not how the
   * two views relate in the tree.
   */
  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  @NonNull
  public final TextInputLayout textInputLayoutDescription;

  @NonNull
  public final TextInputLayout textInputLayoutReference;

  @NonNull
  public final LinearLayout transactionDetailLayout;

  private FragmentPayAccountBinding(@NonNull RelativeLayout rootView, @NonNull View blockView,
      @NonNull DescriptionView descriptionView, @NonNull TextView fromLabelTextView,
      @NonNull LinearLayout paymentAmountDescriptionLayout,
      @NonNull AmountEditText paymentDetailAmount,
      @NonNull TextInputEditText paymentDetailDescription,
      @NonNull ViewStub paymentDetailFromAccountStub,
      @NonNull TextView paymentDetailNoFromAccountHint,
      @NonNull ButtonActionEmphasisCenter paymentDetailPayBtn,
      @NonNull TextInputEditText paymentDetailReference,
      @NonNull ScrollView paymentDetailScrollView, @NonNull LinearLayout paymentDetailToAccount,
      @NonNull ViewStub paymentDetailToAccountStub, @NonNull LinearLayout rootLayout,
      @NonNull ViewStub stubScheduledPaymentOnceonly,
      @NonNull ViewStub stubScheduledPaymentRecurring, @NonNull TextInputLayout textInputLayoutAmount,
      @NonNull TextInputLayout textInputLayoutDescription,
      @NonNull TextInputLayout textInputLayoutReference,
      @NonNull LinearLayout transactionDetailLayout) {
    this.rootView = rootView;
    this.blockView = blockView;
    this.descriptionView = descriptionView;
    this.fromLabelTextView = fromLabelTextView;
    this.paymentAmountDescriptionLayout = paymentAmountDescriptionLayout;
    this.paymentDetailAmount = paymentDetailAmount;
    this.paymentDetailDescription = paymentDetailDescription;
    this.paymentDetailFromAccountStub = paymentDetailFromAccountStub;
    this.paymentDetailNoFromAccountHint = paymentDetailNoFromAccountHint;
    this.paymentDetailPayBtn = paymentDetailPayBtn;
    this.paymentDetailReference = paymentDetailReference;
    this.paymentDetailScrollView = paymentDetailScrollView;
    this.paymentDetailToAccount = paymentDetailToAccount;
    this.paymentDetailToAccountStub = paymentDetailToAccountStub;
    this.rootLayout = rootLayout;
    this.stubScheduledPaymentOnceonly = stubScheduledPaymentOnceonly;
    this.stubScheduledPaymentRecurring = stubScheduledPaymentRecurring;
    this.textInputLayoutAmount = textInputLayoutAmount;
    this.textInputLayoutDescription = textInputLayoutDescription;
    this.textInputLayoutReference = textInputLayoutReference;
    this.transactionDetailLayout = transactionDetailLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned View is this layout's own root,
    // which bind needs; the parent only supplies layout params.
    View root = inflater.inflate(LegacyPaymentsResources.layout.fragment_pay_account, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The root is attached before bind
      // checks its children, so if a view is missing the exception is thrown with the root already
      // added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayAccountBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Checks run in field order; each failure skips the return below and falls through to the
    // throw after this block.
    missingId: {
      id = LegacyPaymentsResources.ViewIds.blockView;
      View blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.description_view;
      DescriptionView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.fromLabelTextView;
      TextView fromLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromLabelTextView == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_amount_description_layout;
      LinearLayout paymentAmountDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountDescriptionLayout == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_detail_amount;
      AmountEditText paymentDetailAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailAmount == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_detail_description;
      TextInputEditText paymentDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailDescription == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_detail_from_account_stub;
      ViewStub paymentDetailFromAccountStub = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailFromAccountStub == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_detail_no_from_account_hint;
      TextView paymentDetailNoFromAccountHint = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailNoFromAccountHint == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_detail_pay_btn;
      ButtonActionEmphasisCenter paymentDetailPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailPayBtn == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_detail_reference;
      TextInputEditText paymentDetailReference = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailReference == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.paymentDetailScrollView;
      ScrollView paymentDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailScrollView == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_detail_to_account;
      LinearLayout paymentDetailToAccount = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailToAccount == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_detail_to_account_stub;
      ViewStub paymentDetailToAccountStub = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailToAccountStub == null) {
        break missingId;
      }

      // Found by a child search below rootView, which does not match rootView itself, so this id
      // has to sit on a view inside the root.
      id = LegacyPaymentsResources.ViewIds.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.stub_scheduled_payment_onceonly;
      ViewStub stubScheduledPaymentOnceonly = ViewBindings.findChildViewById(rootView, id);
      if (stubScheduledPaymentOnceonly == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.stub_scheduled_payment_recurring;
      ViewStub stubScheduledPaymentRecurring = ViewBindings.findChildViewById(rootView, id);
      if (stubScheduledPaymentRecurring == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.textInputLayoutAmount;
      TextInputLayout textInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAmount == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.textInputLayoutDescription;
      TextInputLayout textInputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDescription == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.textInputLayoutReference;
      TextInputLayout textInputLayoutReference = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutReference == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.transactionDetailLayout;
      LinearLayout transactionDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailLayout == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout assumes the inflated layout's top element is one;
      // another root type throws ClassCastException even after all twenty lookups succeed.
      return new FragmentPayAccountBinding((RelativeLayout) rootView, blockView, descriptionView,
          fromLabelTextView, paymentAmountDescriptionLayout, paymentDetailAmount,
          paymentDetailDescription, paymentDetailFromAccountStub, paymentDetailNoFromAccountHint,
          paymentDetailPayBtn, paymentDetailReference, paymentDetailScrollView,
          paymentDetailToAccount, paymentDetailToAccountStub, rootLayout,
          stubScheduledPaymentOnceonly, stubScheduledPaymentRecurring, textInputLayoutAmount,
          textInputLayoutDescription, textInputLayoutReference, transactionDetailLayout);
    }
    // Example: if blockView through paymentDetailReference are found but paymentDetailScrollView
    // is not, id still holds the scroll view's id, and getResourceName turns it into the resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes straight up through both inflate overloads
    // to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
