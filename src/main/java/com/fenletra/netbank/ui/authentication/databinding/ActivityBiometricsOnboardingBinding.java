/*
 * Holds typed references to the biometrics onboarding screen: a ScrollView root whose only
 * required child is the FrameLayout onboardingStateFragmentContainer. inflate loads
 * activity_biometrics_onboarding and delegates to bind, which looks the container up and wraps it
 * with the root.
 */
package com.fenletra.netbank.ui.authentication.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.authentication.R;

public final class ActivityBiometricsOnboardingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout onboardingStateFragmentContainer;

  private ActivityBiometricsOnboardingBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout onboardingStateFragmentContainer) {
    this.rootView = rootView;
    this.onboardingStateFragmentContainer = onboardingStateFragmentContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiometricsOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call. When attachToParent is true, the root is added to
    // parent below, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_biometrics_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricsOnboardingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.onboardingStateFragmentContainer;
      FrameLayout onboardingStateFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStateFragmentContainer == null) {
        break missingId;
      }

      return new ActivityBiometricsOnboardingBinding((ScrollView) rootView,
          onboardingStateFragmentContainer);
    }
    // Only one id is checked, so reaching here always means the fragment container was missing.
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
