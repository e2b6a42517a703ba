/*
 * Binds the address list item layout, a LinearLayout root with two TextViews. inflate creates the
 * view, and bind requires both children. bind looks up the address line before the account type
 * and throws with the resource name of whichever is found missing first.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemAddressBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView accountAddressLine1;

  public final TextView accountType;

  private ListItemAddressBinding(LinearLayout rootView, TextView accountAddressLine1,
      TextView accountType) {
    this.rootView = rootView;
    this.accountAddressLine1 = accountAddressLine1;
    this.accountType = accountType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemAddressBinding inflate(LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ListItemAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for layout params. Attaching is left to the check below, which calls
    // addView on parent and so needs it non-null.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemAddressBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.account_address_line1;
      TextView accountAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (accountAddressLine1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.account_type;
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root is cast to LinearLayout here,
      // after the lookups.
      return new ListItemAddressBinding((LinearLayout) rootView, accountAddressLine1,
          accountType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
