/*
 * Gives typed access to the address_no_results layout: its root ScrollView, the add-address button
 * and the error title. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each required child, then either stores the views in final fields or throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class AddressNoResultsBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ButtonActionSmallSubtleCenter addAddress;

  public final TextView errorTitle;

  public static AddressNoResultsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters, then attaches
   * the root by hand with addView. The parent must therefore be non-null when attachToParent is
   * true.
   */
  public static AddressNoResultsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.address_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  private AddressNoResultsBinding(ScrollView rootView,
      ButtonActionSmallSubtleCenter addAddress, TextView errorTitle) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.errorTitle = errorTitle;
  }

  public static AddressNoResultsBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so when a lookup returns null the break leaves the
    // failing ID in id for the message below.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.add_address;
      ButtonActionSmallSubtleCenter addAddress = (ButtonActionSmallSubtleCenter) ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.error_title;
      TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      return new AddressNoResultsBinding((ScrollView) rootView, addAddress, errorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
