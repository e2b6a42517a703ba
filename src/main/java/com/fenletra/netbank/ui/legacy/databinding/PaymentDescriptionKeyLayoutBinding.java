/*
 * Wraps the payment_description_key_layout, whose root view is itself the single TextView, so
 * getRoot and descriptionKeyView return the same object.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.netbank.ui.legacy.R;

public final class PaymentDescriptionKeyLayoutBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView descriptionKeyView;

  private PaymentDescriptionKeyLayoutBinding(TextView rootView,
      TextView descriptionKeyView) {
    this.rootView = rootView;
    this.descriptionKeyView = descriptionKeyView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static PaymentDescriptionKeyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaymentDescriptionKeyLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_description_key_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentDescriptionKeyLayoutBinding bind(View rootView) {
    // No child lookup happens here, so the only checks are this explicit null test and the cast
    // below, which throws ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView descriptionKeyView = (TextView) rootView;

    // Passes the same reference twice, which is why the two fields are always identical.
    return new PaymentDescriptionKeyLayoutBinding((TextView) rootView, descriptionKeyView);
  }
}
