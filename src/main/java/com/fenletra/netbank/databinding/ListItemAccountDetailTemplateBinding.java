/*
 * Binds a template whose views are inflated straight into a parent supplied by the caller rather
 * than under a root of their own. inflate adds the layout to that parent and binds the parent, so
 * the binding's root is the parent and getRoot() returns a plain View.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryRight;
import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemAccountDetailTemplateBinding implements ViewBinding {
  private final View rootView;

  public final Text14SecondaryRight balanceItemAmount;

  public final Text14SecondaryLeft balanceItemLabel;

  private ListItemAccountDetailTemplateBinding(View rootView, Text14SecondaryRight balanceItemAmount,
      Text14SecondaryLeft balanceItemLabel) {
    this.rootView = rootView;
    this.balanceItemAmount = balanceItemAmount;
    this.balanceItemLabel = balanceItemLabel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ListItemAccountDetailTemplateBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout is inflated into it and then bound through it; null
    // fails at once, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so no addView is needed, and bind
    // then searches parent for the two labels.
    inflater.inflate(NetbankResourceIds.layout.list_item_account_detail_template, parent);
    return bind(parent);
  }

  public static ListItemAccountDetailTemplateBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.balance_item_amount;
      Text14SecondaryRight balanceItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceItemAmount == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.balance_item_label;
      Text14SecondaryLeft balanceItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceItemLabel == null) {
        break missingId;
      }

      // rootView is kept uncast, so any View passed to bind can serve as the root.
      return new ListItemAccountDetailTemplateBinding(rootView, balanceItemAmount, balanceItemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
