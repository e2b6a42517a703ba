/*
 * Binds the receipt_item_view layout: a LinearLayout root holding a label, a container of values,
 * a main value and three sub-values. Both inflate overloads inflate the layout and pass its root
 * to bind. bind resolves the six child views by id in a fixed order. It either returns a binding
 * with all of them set or throws, naming the first one it could not find.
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
import com.fenletra.netbank.NetbankResourceIds.ViewIdResources;

public final class ReceiptItemViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView mainValue;

  public final TextView receiptItemLabel;

  /**
   * Found by id among the views under the root, so it is a distinct view from rootView.
   */
  public final LinearLayout receiptItemValues;

  public final TextView subValue1;

  public final TextView subValue2;

  public final TextView subValue3;

  public static ReceiptItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReceiptItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it; the add happens below only when requested.
    View root = inflater.inflate(NetbankResourceIds.layout.receipt_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ReceiptItemViewBinding(LinearLayout rootView, TextView mainValue,
      TextView receiptItemLabel, LinearLayout receiptItemValues,
      TextView subValue1, TextView subValue2, TextView subValue3) {
    this.rootView = rootView;
    this.mainValue = mainValue;
    this.receiptItemLabel = receiptItemLabel;
    this.receiptItemValues = receiptItemValues;
    this.subValue1 = subValue1;
    this.subValue2 = subValue2;
    this.subValue3 = subValue3;
  }

  public static ReceiptItemViewBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so if several views are missing only the
      // first in this order is reported, e.g. sub_value_2 ahead of sub_value_3.
      id = ViewIdResources.main_value;
      TextView mainValue = ViewBindings.findChildViewById(rootView, id);
      if (mainValue == null) {
        break missingId;
      }

      id = ViewIdResources.receipt_item_label;
      TextView receiptItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiptItemLabel == null) {
        break missingId;
      }

      id = ViewIdResources.receipt_item_values;
      LinearLayout receiptItemValues = ViewBindings.findChildViewById(rootView, id);
      if (receiptItemValues == null) {
        break missingId;
      }

      id = ViewIdResources.sub_value_1;
      TextView subValue1 = ViewBindings.findChildViewById(rootView, id);
      if (subValue1 == null) {
        break missingId;
      }

      id = ViewIdResources.sub_value_2;
      TextView subValue2 = ViewBindings.findChildViewById(rootView, id);
      if (subValue2 == null) {
        break missingId;
      }

      id = ViewIdResources.sub_value_3;
      TextView subValue3 = ViewBindings.findChildViewById(rootView, id);
      if (subValue3 == null) {
        break missingId;
      }

      return new ReceiptItemViewBinding((LinearLayout) rootView, mainValue, receiptItemLabel,
          receiptItemValues, subValue1, subValue2, subValue3);
    }
    // Reached only through break missingId, with id still holding the value of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
