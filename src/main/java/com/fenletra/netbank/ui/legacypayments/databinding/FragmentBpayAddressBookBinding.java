/*
 * Binds the address-book screen's layout to typed view references. inflate builds the view tree
 * and hands its root to bind, which looks up five required child views by id and passes them with
 * the root to the private constructor. A binding object exists only when every child was found;
 * otherwise bind throws before any object is made. All fields are final and set once, so a binding
 * stays tied to the one tree it was built from.
 */
package com.fenletra.netbank.ui.legacypayments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;

/**
 * The constructor is private, so bind is the only way to obtain an instance; each public field
 * refers to a view inside the tree that getRoot returns.
 */
public final class FragmentBpayAddressBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter addNewBillerButton;

  @NonNull
  public final RelativeLayout billerEmptyView;

  @NonNull
  public final RecyclerView bpayContactList;

  @NonNull
  public final ImageView emptyBillerImage;

  @NonNull
  public final TextView noBillersText;

  private FragmentBpayAddressBookBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonActionEmphasisCenter addNewBillerButton,
      @NonNull RelativeLayout billerEmptyView, @NonNull RecyclerView bpayContactList,
      @NonNull ImageView emptyBillerImage, @NonNull TextView noBillersText) {
    this.rootView = rootView;
    this.addNewBillerButton = addNewBillerButton;
    this.billerEmptyView = billerEmptyView;
    this.bpayContactList = bpayContactList;
    this.emptyBillerImage = emptyBillerImage;
    this.noBillersText = noBillersText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBpayAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBpayAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's own root rather than
    // the parent, which bind needs; the parent, when given, only supplies layout params for the
    // root.
    View root = inflater.inflate(LegacyPaymentsResources.layout.fragment_bpay_address_book, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBpayAddressBookBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's id;
    // only a full pass reaches the return inside it.
    missingId: {
      id = LegacyPaymentsResources.ViewIds.add_new_biller_button;
      ButtonActionEmphasisCenter addNewBillerButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewBillerButton == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.biller_empty_view;
      RelativeLayout billerEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (billerEmptyView == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.bpay_contact_list;
      RecyclerView bpayContactList = ViewBindings.findChildViewById(rootView, id);
      if (bpayContactList == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.empty_biller_image;
      ImageView emptyBillerImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyBillerImage == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.no_billers_text;
      TextView noBillersText = ViewBindings.findChildViewById(rootView, id);
      if (noBillersText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; another root type throws
      // ClassCastException here, after all five children were found.
      return new FragmentBpayAddressBookBinding((RelativeLayout) rootView, addNewBillerButton,
          billerEmptyView, bpayContactList, emptyBillerImage, noBillersText);
    }
    // Example: if add_new_biller_button is found but biller_empty_view is not, id still holds
    // biller_empty_view's id and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
