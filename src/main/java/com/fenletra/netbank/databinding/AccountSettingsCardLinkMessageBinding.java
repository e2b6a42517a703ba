/*
 * Binds the account_settings_card_link_message layout, whose LinearLayout root holds one
 * Text14Left label. inflate creates the tree without attaching it and passes it to bind. bind
 * looks the label up by id and throws a NullPointerException naming that id if it is absent.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.R;

public final class AccountSettingsCardLinkMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Text14Left cardLinkMessageLabel;

  public static AccountSettingsCardLinkMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountSettingsCardLinkMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from returning the parent, so bind gets the layout's
    // own root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.account_settings_card_link_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private AccountSettingsCardLinkMessageBinding(LinearLayout rootView,
      Text14Left cardLinkMessageLabel) {
    this.rootView = rootView;
    this.cardLinkMessageLabel = cardLinkMessageLabel;
  }

  public static AccountSettingsCardLinkMessageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.card_link_message_label;
      Text14Left cardLinkMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLinkMessageLabel == null) {
        break missingId;
      }

      // The root is cast here, so it must be a LinearLayout or a ClassCastException is thrown.
      return new AccountSettingsCardLinkMessageBinding((LinearLayout) rootView,
          cardLinkMessageLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
