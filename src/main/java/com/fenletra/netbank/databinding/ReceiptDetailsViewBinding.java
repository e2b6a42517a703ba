/*
 * Wraps the receipt_details_view layout, whose LinearLayout root is the only view it exposes;
 * inflate ends in bind, which just casts the root.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.netbank.NetbankResourceIds;

public final class ReceiptDetailsViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public static ReceiptDetailsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReceiptDetailsViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.receipt_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ReceiptDetailsViewBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public static ReceiptDetailsViewBinding bind(View rootView) {
    // With no child lookup, this check alone rejects a null root; a null would otherwise pass the
    // cast and give a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ReceiptDetailsViewBinding((LinearLayout) rootView);
  }
}
