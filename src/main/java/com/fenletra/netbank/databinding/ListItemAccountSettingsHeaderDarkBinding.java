/*
 * Binds the list_item_account_settings_header_dark layout, a LinearLayout root with one Text14Left
 * label. It looks up the same account_settings_header_label id as the other account settings
 * header binding and differs only in the layout resource it inflates, so both layouts must keep
 * that id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemAccountSettingsHeaderDarkBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Text14Left accountSettingsHeaderLabel;

  private ListItemAccountSettingsHeaderDarkBinding(LinearLayout rootView,
      Text14Left accountSettingsHeaderLabel) {
    this.rootView = rootView;
    this.accountSettingsHeaderLabel = accountSettingsHeaderLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemAccountSettingsHeaderDarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemAccountSettingsHeaderDarkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching waits for the attachToParent
    // check.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_account_settings_header_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemAccountSettingsHeaderDarkBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // With only one required child, this is the id that any missing-view error will name.
      id = NetbankResourceIds.ViewIdResources.account_settings_header_label;
      Text14Left accountSettingsHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsHeaderLabel == null) {
        break missingId;
      }

      // Because the cast comes after the lookup, a non-LinearLayout root fails only once the label
      // has been found.
      return new ListItemAccountSettingsHeaderDarkBinding((LinearLayout) rootView, accountSettingsHeaderLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
