/*
 * Binds the legacy payment-details form, whose layout root is itself a ScrollView. inflate creates
 * the tree and calls bind, which takes the root by cast and then looks up ten required child views
 * in order, throwing with the first id it cannot find. The root appears twice in the binding, as
 * rootView behind getRoot and as the public legacyPaymentDetailsScrollview field, both the same
 * object.
 */
package com.fenletra.netbank.ui.legacypayments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;

/**
 * Instances come only from bind; every public field refers to the ScrollView root or a view below
 * it.
 */
public final class FragmentPaymentDetailsLegacyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView; kept as a public field while rootView is reached through getRoot.
   */
  @NonNull
  public final ScrollView legacyPaymentDetailsScrollview;

  /**
   * A plain EditText here, whereas FragmentPayAccountBinding binds the same payment_detail_amount
   * id as an AmountEditText.
   */
  @NonNull
  public final EditText paymentDetailAmount;

  @NonNull
  public final EditText paymentDetailDescription;

  /**
   * A ViewStub removes itself from the hierarchy once inflated, so this field and the other stub
   * fields keep pointing at the detached stub afterwards.
   */
  @NonNull
  public final ViewStub paymentDetailFromAccountStub;

  @NonNull
  public final TextView paymentDetailNoFromAccountHint;

  @NonNull
  public final ButtonActionEmphasisCenter paymentDetailPayBtn;

  @NonNull
  public final LinearLayout paymentDetailToAccount;

  @NonNull
  public final ViewStub paymentDetailToAccountStub;

  @NonNull
  public final TextView paymentsPayTo;

  @NonNull
  public final ViewStub stubScheduledPaymentOnceonly;

  @NonNull
  public final ViewStub stubScheduledPaymentRecurring;

  private FragmentPaymentDetailsLegacyBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView legacyPaymentDetailsScrollview, @NonNull EditText paymentDetailAmount,
      @NonNull EditText paymentDetailDescription,
      @NonNull ViewStub paymentDetailFromAccountStub,
      @NonNull TextView paymentDetailNoFromAccountHint,
      @NonNull ButtonActionEmphasisCenter paymentDetailPayBtn,
      @NonNull LinearLayout paymentDetailToAccount,
      @NonNull ViewStub paymentDetailToAccountStub, @NonNull TextView paymentsPayTo,
      @NonNull ViewStub stubScheduledPaymentOnceonly,
      @NonNull ViewStub stubScheduledPaymentRecurring) {
    this.rootView = rootView;
    this.legacyPaymentDetailsScrollview = legacyPaymentDetailsScrollview;
    this.paymentDetailAmount = paymentDetailAmount;
    this.paymentDetailDescription = paymentDetailDescription;
    this.paymentDetailFromAccountStub = paymentDetailFromAccountStub;
    this.paymentDetailNoFromAccountHint = paymentDetailNoFromAccountHint;
    this.paymentDetailPayBtn = paymentDetailPayBtn;
    this.paymentDetailToAccount = paymentDetailToAccount;
    this.paymentDetailToAccountStub = paymentDetailToAccountStub;
    this.paymentsPayTo = paymentsPayTo;
    this.stubScheduledPaymentOnceonly = stubScheduledPaymentOnceonly;
    this.stubScheduledPaymentRecurring = stubScheduledPaymentRecurring;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDetailsLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDetailsLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the ScrollView root itself comes back for
    // bind; the parent only supplies layout params.
    View root = inflater.inflate(LegacyPaymentsResources.layout.fragment_payment_details_legacy, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the root is already attached if bind
      // later throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDetailsLegacyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // The root is taken by cast instead of a lookup because the child search only looks below
      // rootView and would never return the root itself. A root that is not a ScrollView throws
      // ClassCastException here, before any child is checked.
      ScrollView legacyPaymentDetailsScrollview = (ScrollView) rootView;

      // Every break below comes after id has been assigned, which is what lets the throw after the
      // block read it.
      id = LegacyPaymentsResources.ViewIds.payment_detail_amount;
      EditText paymentDetailAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailAmount == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_detail_description;
      EditText paymentDetailDescription = ViewBindings.findChildViewById(rootView, id);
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

      id = LegacyPaymentsResources.ViewIds.payments_pay_to;
      TextView paymentsPayTo = ViewBindings.findChildViewById(rootView, id);
      if (paymentsPayTo == null) {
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

      // Passes the same ScrollView twice, once as rootView and once as
      // legacyPaymentDetailsScrollview.
      return new FragmentPaymentDetailsLegacyBinding((ScrollView) rootView,
          legacyPaymentDetailsScrollview, paymentDetailAmount, paymentDetailDescription,
          paymentDetailFromAccountStub, paymentDetailNoFromAccountHint, paymentDetailPayBtn,
          paymentDetailToAccount, paymentDetailToAccountStub, paymentsPayTo,
          stubScheduledPaymentOnceonly, stubScheduledPaymentRecurring);
    }
    // Example: if the first nine lookups succeed and stub_scheduled_payment_recurring fails, id is
    // left at that stub's id and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
