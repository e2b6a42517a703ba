/*
 * Binds an address book list item layout: account name and number texts, a header, background and
 * foreground layouts, a delete icon and a swipe FrameLayout. bind checks each child id in order
 * and throws with the first missing id's name. The root LinearLayout is not looked up; it is
 * passed both as getRoot's value and as the public addressBookListItem field.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class AddressBookViewHolderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView accountName;

  public final TextView accountNo;

  public final TextView addressBookHeader;

  /**
   * Same object as the root returned by getRoot, filled from the cast root in bind.
   */
  public final LinearLayout addressBookListItem;

  public final LinearLayout backgroundLayout;

  public final ImageView deletePayee;

  public final RelativeLayout foregroundLayout;

  public final FrameLayout payeeSwipeLayout;

  private AddressBookViewHolderBinding(LinearLayout rootView, TextView accountName,
      TextView accountNo, TextView addressBookHeader, LinearLayout addressBookListItem,
      LinearLayout backgroundLayout, ImageView deletePayee, RelativeLayout foregroundLayout,
      FrameLayout payeeSwipeLayout) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNo = accountNo;
    this.addressBookHeader = addressBookHeader;
    this.addressBookListItem = addressBookListItem;
    this.backgroundLayout = backgroundLayout;
    this.deletePayee = deletePayee;
    this.foregroundLayout = foregroundLayout;
    this.payeeSwipeLayout = payeeSwipeLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AddressBookViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddressBookViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach so it returns the item root; attaching is done manually
    // and needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.address_book_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddressBookViewHolderBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before every lookup, so the error path names the first missing view; later views
    // are not checked.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.account_no;
      TextView accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.address_book_header;
      TextView addressBookHeader = ViewBindings.findChildViewById(rootView, id);
      if (addressBookHeader == null) {
        break missingId;
      }

      // The root is the view passed in, so it is cast rather than looked up by id. Because the
      // cast comes before the remaining lookups, a non-LinearLayout root throws ClassCastException
      // even when later views are missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = NetbankResourceIds.ViewIdResources.background_layout;
      LinearLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.delete_payee;
      ImageView deletePayee = ViewBindings.findChildViewById(rootView, id);
      if (deletePayee == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.foreground_layout;
      RelativeLayout foregroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (foregroundLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.payee_swipe_layout;
      FrameLayout payeeSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payeeSwipeLayout == null) {
        break missingId;
      }

      // rootView_ fills both the root parameter and the addressBookListItem parameter, in that
      // constructor order.
      return new AddressBookViewHolderBinding(rootView_, accountName, accountNo, addressBookHeader,
          rootView_, backgroundLayout, deletePayee, foregroundLayout, payeeSwipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
