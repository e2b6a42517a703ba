/*
 * Binds a layout whose root is itself a Text16Left holding the empty-section message, so the
 * binding has only the root and makes no child lookups. inflate creates that view, adds it to a
 * parent if asked, and passes it to bind, which null-checks and casts it.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemRecurringPaymentsSectionEmptyMessageBinding implements ViewBinding {
  @NonNull
  private final Text16Left rootView;

  @NonNull
  public static ListItemRecurringPaymentsSectionEmptyMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecurringPaymentsSectionEmptyMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_recurring_payments_section_empty_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public Text16Left getRoot() {
    return rootView;
  }

  private ListItemRecurringPaymentsSectionEmptyMessageBinding(@NonNull Text16Left rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ListItemRecurringPaymentsSectionEmptyMessageBinding bind(@NonNull View rootView) {
    // The only checks are this null test and the cast below, which throws ClassCastException if
    // the view is not a Text16Left.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemRecurringPaymentsSectionEmptyMessageBinding((Text16Left) rootView);
  }
}
