/*
 * Wraps the estimation disclaimer layout, which is a single secondary text view acting as its own
 * root, so there are no child fields. inflate builds the layout with the optional parent for
 * layout parameters and passes it to bind, which only casts the root.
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

public final class ViewTransactionDetailsEstimationDisclaimerBinding implements ViewBinding {
  @NonNull
  private final Text14SecondaryLeft rootView;

  private ViewTransactionDetailsEstimationDisclaimerBinding(@NonNull Text14SecondaryLeft rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Text14SecondaryLeft getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionDetailsEstimationDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionDetailsEstimationDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CommSecResources.layout.view_transaction_details_estimation_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionDetailsEstimationDisclaimerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and yield a binding whose root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Text14SecondaryLeft throws ClassCastException.
    return new ViewTransactionDetailsEstimationDisclaimerBinding((Text14SecondaryLeft) rootView);
  }
}
