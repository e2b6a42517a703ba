/*
 * Wraps the onboarding layout, a FrameLayout root holding a required mainContainer FrameLayout.
 * Both inflate variants route through bind, so a binding exists only once mainContainer has been
 * found.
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

public final class BuyNowPayLaterActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public static BuyNowPayLaterActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_now_pay_later_activity_onboarding, parent, false);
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

  private BuyNowPayLaterActivityOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainContainer) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static BuyNowPayLaterActivityOnboardingBinding bind(@NonNull View rootView) {
    String missingId;

    // mainContainer
    FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, R.id.mainContainer);
    if (mainContainer == null) {
      missingId = rootView.getResources().getResourceName(R.id.mainContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast without a check. A layout whose top element is not a FrameLayout fails here
    // with ClassCastException rather than with the missing-view message.
    return new BuyNowPayLaterActivityOnboardingBinding((FrameLayout) rootView, mainContainer);
  }
}
