/*
 * Holds typed references to the biometric onboarding success fragment: a LinearLayout root with a
 * title, an OK button and a success animation. inflate loads fragment_biometric_onboarding_success
 * and passes the root to bind. bind finds the three children by id and returns a holder whose
 * public final fields do not change after construction.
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
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.authentication.R;

public final class FragmentBiometricOnboardingSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text24Center enableBiometricSuccessTitle;

  @NonNull
  public final ButtonActionEmphasisCenter okButton;

  @NonNull
  public final LottieAnimationView successAnimation;

  private FragmentBiometricOnboardingSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Text24Center enableBiometricSuccessTitle, @NonNull ButtonActionEmphasisCenter okButton,
      @NonNull LottieAnimationView successAnimation) {
    this.rootView = rootView;
    this.enableBiometricSuccessTitle = enableBiometricSuccessTitle;
    this.okButton = okButton;
    this.successAnimation = successAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiometricOnboardingSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiometricOnboardingSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added by addView on it
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_biometric_onboarding_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiometricOnboardingSuccessBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The title is looked up first, then okButton, then successAnimation. Only the first absent
      // view is reported, so fixing one missing id can reveal the next.
      id = R.id.enableBiometricSuccessTitle;
      Text24Center enableBiometricSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableBiometricSuccessTitle == null) {
        break missingId;
      }

      id = R.id.okButton;
      ButtonActionEmphasisCenter okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.successAnimation;
      LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, so the constructor never receives null
      // for them.
      return new FragmentBiometricOnboardingSuccessBinding((LinearLayout) rootView,
          enableBiometricSuccessTitle, okButton, successAnimation);
    }
    // The name comes from the view's resources, so the message shows the missing id's resource
    // name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
