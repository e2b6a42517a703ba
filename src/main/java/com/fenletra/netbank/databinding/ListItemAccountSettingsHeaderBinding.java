/*
 * Binds the account settings header layout, a LinearLayout root with a single Text14Left label.
 * Both inflate overloads end in bind, which requires the label by id and throws with its resource
 * name if it is absent.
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

public final class ListItemAccountSettingsHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Text14Left accountSettingsHeaderLabel;

  private ListItemAccountSettingsHeaderBinding(LinearLayout rootView,
      Text14Left accountSettingsHeaderLabel) {
    this.rootView = rootView;
    this.accountSettingsHeaderLabel = accountSettingsHeaderLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemAccountSettingsHeaderBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ListItemAccountSettingsHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_account_settings_header, parent, false);
    // Attaching happens here because inflate was told not to attach. A null parent with
    // attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemAccountSettingsHeaderBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.account_settings_header_label;
      Text14Left accountSettingsHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsHeaderLabel == null) {
        break missingId;
      }

      // The root cast follows the label lookup, so a root of another class with the label present
      // fails with ClassCastException, not the missing-id error.
      return new ListItemAccountSettingsHeaderBinding((LinearLayout) rootView, accountSettingsHeaderLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
