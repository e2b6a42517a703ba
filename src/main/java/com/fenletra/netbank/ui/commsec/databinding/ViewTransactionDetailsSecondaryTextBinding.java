/*
 * Wraps the transaction details secondary text layout, a single Text14SecondaryLeft that is also
 * the root, with no child lookups. Either inflate overload produces the view, and bind casts it
 * into the holder.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.commsec.CommSecResources;

public final class ViewTransactionDetailsSecondaryTextBinding implements ViewBinding {
  @NonNull
  private final Text14SecondaryLeft rootView;

  private ViewTransactionDetailsSecondaryTextBinding(@NonNull Text14SecondaryLeft rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Text14SecondaryLeft getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionDetailsSecondaryTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionDetailsSecondaryTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees the returned view is the text root; it is added to
    // parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(CommSecResources.layout.view_transaction_details_secondary_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionDetailsSecondaryTextBinding bind(@NonNull View rootView) {
    // The cast alone would let null through, so a null root is rejected here with the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here rather than later on use.
    return new ViewTransactionDetailsSecondaryTextBinding((Text14SecondaryLeft) rootView);
  }
}
