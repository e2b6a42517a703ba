/*
 * Wraps the known-as item row, whose root is a TextView, in a ViewBinding with no child fields.
 * The inflate overloads end in bind, which null-checks the root and casts it, so getRoot() is the
 * only way to reach the text.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemTransactionDrillDownKnownAsItemBinding implements ViewBinding {
  /**
   * The only view held; there is no separate field for the text because the root is the text view.
   */
  private final TextView rootView;

  public static ListItemTransactionDrillDownKnownAsItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemTransactionDrillDownKnownAsItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row itself returns, with a given parent still setting layout
    // params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_transaction_drill_down_known_as_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  private ListItemTransactionDrillDownKnownAsItemBinding(TextView rootView) {
    this.rootView = rootView;
  }

  public static ListItemTransactionDrillDownKnownAsItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView fails here with ClassCastException instead of the
    // null-check message above.
    return new ListItemTransactionDrillDownKnownAsItemBinding((TextView) rootView);
  }
}
