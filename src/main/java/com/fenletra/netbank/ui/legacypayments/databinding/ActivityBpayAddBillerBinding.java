/*
 * Holds typed references to the views of the add-biller screen layout, so callers reach them
 * without looking up ids. inflate builds the layout and passes its root to bind. bind finds each
 * required view by id under the root and returns a binding only when all nine are present. Lookups
 * run in a fixed order and stop at the first missing view, whose id is turned into its resource
 * name for the exception message. The root must be a RelativeLayout, because bind casts it
 * directly.
 */
package com.fenletra.netbank.ui.legacypayments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityBpayAddBillerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch addAddressBook;

  @NonNull
  public final Text16Left addressBookText;

  @NonNull
  public final ButtonActionEmphasisCenter bpayNextButton;

  /**
   * Each text input is held twice, as the edit field and as its enclosing TextInputLayout, and
   * each is found under its own id.
   */
  @NonNull
  public final TextInputEditText paymentBillerCode;

  @NonNull
  public final TextInputLayout paymentBillerCodeLayout;

  @NonNull
  public final TextInputEditText paymentNickName;

  @NonNull
  public final TextInputLayout paymentNickNameLayout;

  @NonNull
  public final TextInputEditText paymentReferenceNo;

  @NonNull
  public final TextInputLayout paymentReferenceNoLayout;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityBpayAddBillerBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch addAddressBook, @NonNull Text16Left addressBookText,
      @NonNull ButtonActionEmphasisCenter bpayNextButton,
      @NonNull TextInputEditText paymentBillerCode,
      @NonNull TextInputLayout paymentBillerCodeLayout, @NonNull TextInputEditText paymentNickName,
      @NonNull TextInputLayout paymentNickNameLayout,
      @NonNull TextInputEditText paymentReferenceNo,
      @NonNull TextInputLayout paymentReferenceNoLayout) {
    this.rootView = rootView;
    this.addAddressBook = addAddressBook;
    this.addressBookText = addressBookText;
    this.bpayNextButton = bpayNextButton;
    this.paymentBillerCode = paymentBillerCode;
    this.paymentBillerCodeLayout = paymentBillerCodeLayout;
    this.paymentNickName = paymentNickName;
    this.paymentNickNameLayout = paymentNickNameLayout;
    this.paymentReferenceNo = paymentReferenceNo;
    this.paymentReferenceNoLayout = paymentReferenceNoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBpayAddBillerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpayAddBillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent still supplies layout params, but the inflater
    // returns the layout's own root rather than the parent. Attachment is done by hand below.
    View root = inflater.inflate(LegacyPaymentsResources.layout.activity_bpay_add_biller, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpayAddBillerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labelled block skips the return and lands on the exception below.
    missingId: {
      id = LegacyPaymentsResources.ViewIds.add_address_book;
      // findChildViewById searches below the root, and null means the layout lacks this id. For
      // example, if address_book_text is absent, the break at the next lookup leaves id holding
      // that value for the message.
      Switch addAddressBook = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (addAddressBook == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.address_book_text;
      Text16Left addressBookText = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (addressBookText == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.bpay_next_button;
      ButtonActionEmphasisCenter bpayNextButton = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (bpayNextButton == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_biller_code;
      TextInputEditText paymentBillerCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (paymentBillerCode == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_biller_code_layout;
      TextInputLayout paymentBillerCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentBillerCodeLayout == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_nick_name;
      TextInputEditText paymentNickName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (paymentNickName == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_nick_name_layout;
      TextInputLayout paymentNickNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentNickNameLayout == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_reference_no;
      TextInputEditText paymentReferenceNo = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (paymentReferenceNo == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_reference_no_layout;
      TextInputLayout paymentReferenceNoLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentReferenceNoLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityBpayAddBillerBinding((RelativeLayout) rootView, addAddressBook,
          addressBookText, bpayNextButton, paymentBillerCode, paymentBillerCodeLayout,
          paymentNickName, paymentNickNameLayout, paymentReferenceNo, paymentReferenceNoLayout);
    }
    // Reached only through a break. The full resource name of the failed id makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
