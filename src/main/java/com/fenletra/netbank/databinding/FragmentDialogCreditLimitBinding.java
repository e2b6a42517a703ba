/*
 * Gives typed access to the views of the fragment_dialog_credit_limit layout: an AmountPicker and
 * two text views under a LinearLayout root. The inflate overloads inflate the layout and route the
 * root into bind, which looks up each child and throws naming the first missing id. Instances come
 * only from bind and are immutable afterwards.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.cli.view.AmountPicker;

public final class FragmentDialogCreditLimitBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AmountPicker amountPicker;

  public final TextView title;

  public final TextView topText;

  private FragmentDialogCreditLimitBinding(LinearLayout rootView,
      AmountPicker amountPicker, TextView title, TextView topText) {
    this.rootView = rootView;
    this.amountPicker = amountPicker;
    this.title = title;
    this.topText = topText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDialogCreditLimitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. attachToRoot is passed as false so that
   * the returned view is the layout root, which bind casts to LinearLayout.
   */
  public static FragmentDialogCreditLimitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_dialog_credit_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDialogCreditLimitBinding bind(View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    // amount_picker is checked first, so if it and top_text are both missing, only amount_picker
    // appears in the message.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.amount_picker;
      AmountPicker amountPicker = ViewBindings.findChildViewById(rootView, id);
      if (amountPicker == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // A root of another class makes this cast throw ClassCastException rather than the
      // missing-view exception.
      return new FragmentDialogCreditLimitBinding((LinearLayout) rootView, amountPicker, title,
          topText);
    }
    // getResourceName supplies the package:type/entry name of the id at which the lookup stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
