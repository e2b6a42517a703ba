/*
 * Maps the update-biller screen layout to typed fields: three text inputs for biller code,
 * nickname and reference number, an address-book switch with its label, and a next button. inflate
 * builds the layout and calls bind. bind looks up the six views under a RelativeLayout root in a
 * fixed order and returns a binding only when all are found. The first missing view ends the
 * lookups, and its resource name is reported in a NullPointerException. Unlike the add-biller
 * binding, the text inputs here are held without TextInputLayout wrappers, and the label is typed
 * as a plain TextView.
 */
package com.fenletra.netbank.ui.legacypayments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityBpayUpdateBillerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressBookText;

  @NonNull
  public final ButtonActionEmphasisCenter bpayNextButton;

  @NonNull
  public final TextInputEditText paymentBillerCode;

  @NonNull
  public final TextInputEditText paymentNickName;

  @NonNull
  public final TextInputEditText paymentReferenceNo;

  /**
   * This Switch is the component library's type, not android.widget.Switch. The cast in bind
   * relies on the layout using that class.
   */
  @NonNull
  public final Switch updateAddressBook;

  private ActivityBpayUpdateBillerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressBookText, @NonNull ButtonActionEmphasisCenter bpayNextButton,
      @NonNull TextInputEditText paymentBillerCode, @NonNull TextInputEditText paymentNickName,
      @NonNull TextInputEditText paymentReferenceNo, @NonNull Switch updateAddressBook) {
    this.rootView = rootView;
    this.addressBookText = addressBookText;
    this.bpayNextButton = bpayNextButton;
    this.paymentBillerCode = paymentBillerCode;
    this.paymentNickName = paymentNickName;
    this.paymentReferenceNo = paymentReferenceNo;
    this.updateAddressBook = updateAddressBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBpayUpdateBillerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpayUpdateBillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root and not the parent.
    View root = inflater.inflate(LegacyPaymentsResources.layout.activity_bpay_update_biller, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpayUpdateBillerBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both payment_nick_name and
      // update_address_book are absent, the break happens at payment_nick_name, and that name
      // appears in the message.
      id = LegacyPaymentsResources.ViewIds.address_book_text;
      // The cast accepts any TextView subclass that the layout uses for this id.
      TextView addressBookText = (TextView) ViewBindings.findChildViewById(rootView, id);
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

      id = LegacyPaymentsResources.ViewIds.payment_nick_name;
      TextInputEditText paymentNickName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (paymentNickName == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.payment_reference_no;
      TextInputEditText paymentReferenceNo = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (paymentReferenceNo == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.update_address_book;
      Switch updateAddressBook = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (updateAddressBook == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view of the layout is not a RelativeLayout.
      return new ActivityBpayUpdateBillerBinding((RelativeLayout) rootView, addressBookText,
          bpayNextButton, paymentBillerCode, paymentNickName, paymentReferenceNo, updateAddressBook);
    }
    // Reached only after a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
