/*
 * Wraps the support hub subtopic row, whose root is a single TextView, in a ViewBinding. Both
 * inflate overloads funnel into bind, which checks for null and then exposes the root as
 * supportHubContentManagedLinks as well as through getRoot().
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemSupportHubSubtopicBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView supportHubContentManagedLinks;

  public static ListItemSupportHubSubtopicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSupportHubSubtopicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the row itself is returned while a given parent still supplies layout
    // params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_support_hub_subtopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  private ListItemSupportHubSubtopicBinding(TextView rootView,
      TextView supportHubContentManagedLinks) {
    this.rootView = rootView;
    this.supportHubContentManagedLinks = supportHubContentManagedLinks;
  }

  public static ListItemSupportHubSubtopicBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the field is the root cast to TextView, so a root of another class fails
    // here with ClassCastException.
    TextView supportHubContentManagedLinks = (TextView) rootView;

    return new ListItemSupportHubSubtopicBinding((TextView) rootView,
        supportHubContentManagedLinks);
  }
}
