/*
 * Holds typed references to the biometric activation fragment: a LinearLayout root with an
 * animation, description, title, the fingerprint enable button and the enable-later button.
 * inflate loads fragment_biometric_onboarding_activate and hands its root to bind. bind looks up
 * five children by id, in field order, and builds the holder through the private constructor.
 * enableFragment is not a child but the root itself, so it and getRoot() return the same
 * LinearLayout.
 */
package com.fenletra.netbank.ui.authentication.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.authentication.R;

public final class FragmentBiometricOnboardingActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView enableBiometricAnimation;

  @NonNull
  public final Text16SecondaryCenter enableBiometricDescription;

  @NonNull
  public final Text24Center enableBiometricTitle;

  @NonNull
  public final ButtonActionEmphasisCenter enableFingerprint;

  @NonNull
  public final LinearLayout enableFragment;

  @NonNull
  public final ButtonActionDefaultCenter enableLater;

  private FragmentBiometricOnboardingActivateBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView enableBiometricAnimation,
      @NonNull Text16SecondaryCenter enableBiometricDescription,
      @NonNull Text24Center enableBiometricTitle,
      @NonNull ButtonActionEmphasisCenter enableFingerprint, @NonNull LinearLayout enableFragment,
      @NonNull ButtonActionDefaultCenter enableLater) {
    this.rootView = rootView;
    this.enableBiometricAnimation = enableBiometricAnimation;
    this.enableBiometricDescription = enableBiometricDescription;
    this.enableBiometricTitle = enableBiometricTitle;
    this.enableFingerprint = enableFingerprint;
    this.enableFragment = enableFragment;
    this.enableLater = enableLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiometricOnboardingActivateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the other inflate never reaches parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiometricOnboardingActivateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives root layout params from parent, while the add step is
    // left to the branch below.
    View root = inflater.inflate(R.layout.fragment_biometric_onboarding_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiometricOnboardingActivateBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups go animation, description, title, fingerprint button, then enable-later button.
      // The first one that returns null stops the block, with id naming it.
      id = R.id.enableBiometricAnimation;
      LottieAnimationView enableBiometricAnimation = ViewBindings.findChildViewById(rootView, id);
      if (enableBiometricAnimation == null) {
        break missingId;
      }

      id = R.id.enableBiometricDescription;
      Text16SecondaryCenter enableBiometricDescription = ViewBindings.findChildViewById(rootView, id);
      if (enableBiometricDescription == null) {
        break missingId;
      }

      id = R.id.enableBiometricTitle;
      Text24Center enableBiometricTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableBiometricTitle == null) {
        break missingId;
      }

      id = R.id.enableFingerprint;
      ButtonActionEmphasisCenter enableFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (enableFingerprint == null) {
        break missingId;
      }

      // Unlike the other fields, the root gets no lookup and no null check. This cast runs after
      // four children are found, so a root of the wrong type fails here with ClassCastException
      // rather than as a missing view.
      LinearLayout enableFragment = (LinearLayout) rootView;

      id = R.id.enableLater;
      ButtonActionDefaultCenter enableLater = ViewBindings.findChildViewById(rootView, id);
      if (enableLater == null) {
        break missingId;
      }

      return new FragmentBiometricOnboardingActivateBinding((LinearLayout) rootView,
          enableBiometricAnimation, enableBiometricDescription, enableBiometricTitle,
          enableFingerprint, enableFragment, enableLater);
    }
    // Reached only through a break. For example, if enableLater is missing after the other four
    // were found, id is left at R.id.enableLater and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
