/*
 * Wraps the spinner dropdown row layout, whose root is a single TextView, in a ViewBinding. Both
 * inflate overloads end in bind, which does no id lookup at all: it casts the root and exposes
 * that same view both as getRoot() and as text1.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemSpinnerDropdownBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView text1;

  public static ListItemSpinnerDropdownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSpinnerDropdownBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated row as the return value rather than the parent, while a
    // given parent still supplies layout params; attaching is then done by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  private ListItemSpinnerDropdownBinding(TextView rootView, TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  public static ListItemSpinnerDropdownBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root view itself, so a root that is not a TextView fails here with
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ListItemSpinnerDropdownBinding((TextView) rootView, text1);
  }
}
