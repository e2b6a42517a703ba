/*
 * Wraps the account-details screen layout, a FrameLayout root with one required child FrameLayout.
 * inflate builds the view tree and hands it to bind. bind finds the child, fails fast when it is
 * missing and casts the root, so a root of any other type throws ClassCastException.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.buynowpaylater.ui.R;

public final class BuyNowPayLaterActivityAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout accountDetailsFrameLayout;

  @NonNull
  public static BuyNowPayLaterActivityAccountDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterActivityAccountDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_now_pay_later_activity_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private BuyNowPayLaterActivityAccountDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout accountDetailsFrameLayout) {
    this.rootView = rootView;
    this.accountDetailsFrameLayout = accountDetailsFrameLayout;
  }

  @NonNull
  public static BuyNowPayLaterActivityAccountDetailsBinding bind(@NonNull View rootView) {
    String missingId;

    // accountDetailsFrameLayout
    FrameLayout accountDetailsFrameLayout = ViewBindings.findChildViewById(rootView, R.id.accountDetailsFrameLayout);
    // A missing child means the layout and this class disagree. The exception text carries the
    // full resource name, of the form package:id/accountDetailsFrameLayout, to show which view was
    // expected.
    if (accountDetailsFrameLayout == null) {
      missingId = rootView.getResources().getResourceName(R.id.accountDetailsFrameLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new BuyNowPayLaterActivityAccountDetailsBinding((FrameLayout) rootView, accountDetailsFrameLayout);
  }
}
