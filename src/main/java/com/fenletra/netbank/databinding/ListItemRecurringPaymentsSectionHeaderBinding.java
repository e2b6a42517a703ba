/*
 * Binds a layout whose root is a single Text20EmphasisLeft used as a section header, so the
 * binding holds only that view and looks up no children. inflate creates the view, adds it to a
 * parent if asked, and hands it to bind for a null check and cast.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemRecurringPaymentsSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final Text20EmphasisLeft rootView;

  @NonNull
  public static ListItemRecurringPaymentsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecurringPaymentsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching with a null parent fails at addView.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_recurring_payments_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public Text20EmphasisLeft getRoot() {
    return rootView;
  }

  private ListItemRecurringPaymentsSectionHeaderBinding(@NonNull Text20EmphasisLeft rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ListItemRecurringPaymentsSectionHeaderBinding bind(@NonNull View rootView) {
    // The only checks are this null test and the following cast, which throws ClassCastException
    // for any view that is not a Text20EmphasisLeft.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemRecurringPaymentsSectionHeaderBinding((Text20EmphasisLeft) rootView);
  }
}
