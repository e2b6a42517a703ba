/*
 * Wraps the support hub nav-link row, whose root is a single TextView, in a ViewBinding. bind does
 * no id lookup: subTopicNavLinks and getRoot() are the same view.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemSupportHubNavLinksBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView subTopicNavLinks;

  public static ListItemSupportHubNavLinksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSupportHubNavLinksBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the row itself is returned; a given parent still supplies layout
    // params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_support_hub_nav_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  private ListItemSupportHubNavLinksBinding(TextView rootView,
      TextView subTopicNavLinks) {
    this.rootView = rootView;
    this.subTopicNavLinks = subTopicNavLinks;
  }

  public static ListItemSupportHubNavLinksBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as subTopicNavLinks; a root of another class fails here with
    // ClassCastException.
    TextView subTopicNavLinks = (TextView) rootView;

    return new ListItemSupportHubNavLinksBinding((TextView) rootView, subTopicNavLinks);
  }
}
