/*
 * Wraps the activated screen, a ScrollView root holding the ActivateCompletedView. bind finds that
 * view and reuses the root as scrollArea, so getRoot and scrollArea return the same ScrollView.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.activated.view.ActivateCompletedView;

public final class BuyNowPayLaterFragmentActvatedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ActivateCompletedView activateCompletedView;

  /**
   * bind sets this from the root and does not look it up, so it can never be missing.
   */
  @NonNull
  public final ScrollView scrollArea;

  @NonNull
  public static BuyNowPayLaterFragmentActvatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params taken from a parent; the three-argument
    // form supplies one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterFragmentActvatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_now_pay_later_fragment_actvated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  private BuyNowPayLaterFragmentActvatedBinding(@NonNull ScrollView rootView,
      @NonNull ActivateCompletedView activateCompletedView, @NonNull ScrollView scrollArea) {
    this.rootView = rootView;
    this.activateCompletedView = activateCompletedView;
    this.scrollArea = scrollArea;
  }

  @NonNull
  public static BuyNowPayLaterFragmentActvatedBinding bind(@NonNull View rootView) {
    String missingId;

    // activateCompletedView
    ActivateCompletedView activateCompletedView = ViewBindings.findChildViewById(rootView, R.id.activateCompletedView);
    // The custom view must sit somewhere below the ScrollView. The lookup skips the root, so an id
    // on the root itself would not count.
    if (activateCompletedView == null) {
      missingId = rootView.getResources().getResourceName(R.id.activateCompletedView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root of another type fails this cast with ClassCastException before the constructor runs.
    ScrollView scrollArea = (ScrollView) rootView;

    return new BuyNowPayLaterFragmentActvatedBinding((ScrollView) rootView, activateCompletedView, scrollArea);
  }
}
