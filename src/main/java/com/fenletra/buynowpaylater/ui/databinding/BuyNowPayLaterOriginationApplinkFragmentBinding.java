/*
 * Wraps the origination applink layout, which exposes only its ConstraintLayout root. No child is
 * looked up by id, so bind never fails for a missing view.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.R;

public final class BuyNowPayLaterOriginationApplinkFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public static BuyNowPayLaterOriginationApplinkFragmentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuyNowPayLaterOriginationApplinkFragmentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Kept detached here so that the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.buy_now_pay_later_origination_applink_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private BuyNowPayLaterOriginationApplinkFragmentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public static BuyNowPayLaterOriginationApplinkFragmentBinding bind(View rootView) {
    // Needed because no lookup touches rootView otherwise, so a null root fails here with the
    // message "rootView" rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException at this cast.
    return new BuyNowPayLaterOriginationApplinkFragmentBinding((ConstraintLayout) rootView);
  }
}
