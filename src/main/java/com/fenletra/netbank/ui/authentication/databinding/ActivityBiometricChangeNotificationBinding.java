/*
 * Holds typed references to the biometric change notification screen. inflate loads
 * activity_biometric_change_notification and passes its root to bind, which finds the description,
 * animation, title and log-in button by id. bind stores them, with the ScrollView root, in public
 * final fields. Instances come only from bind through the private constructor, so every field
 * holds a view that was found.
 */
package com.fenletra.netbank.ui.authentication.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.authentication.R;

public final class ActivityBiometricChangeNotificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Text16SecondaryCenter biometricChangDescription;

  @NonNull
  public final LottieAnimationView biometricChangeAnimation;

  @NonNull
  public final Text24Center biometricChangeTitle;

  @NonNull
  public final ButtonActionEmphasisCenter logInButton;

  private ActivityBiometricChangeNotificationBinding(@NonNull ScrollView rootView,
      @NonNull Text16SecondaryCenter biometricChangDescription,
      @NonNull LottieAnimationView biometricChangeAnimation,
      @NonNull Text24Center biometricChangeTitle,
      @NonNull ButtonActionEmphasisCenter logInButton) {
    this.rootView = rootView;
    this.biometricChangDescription = biometricChangDescription;
    this.biometricChangeAnimation = biometricChangeAnimation;
    this.biometricChangeTitle = biometricChangeTitle;
    this.logInButton = logInButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left unattached.
   */
  @NonNull
  public static ActivityBiometricChangeNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricChangeNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for root. Adding root to
    // parent is left to the branch below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_biometric_change_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricChangeNotificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id pointing at the view that was
      // not found. Lookups run in field order, and the first missing view is the one reported.
      id = R.id.biometricChangDescription;
      Text16SecondaryCenter biometricChangDescription = ViewBindings.findChildViewById(rootView, id);
      if (biometricChangDescription == null) {
        break missingId;
      }

      id = R.id.biometricChangeAnimation;
      LottieAnimationView biometricChangeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (biometricChangeAnimation == null) {
        break missingId;
      }

      id = R.id.biometricChangeTitle;
      Text24Center biometricChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (biometricChangeTitle == null) {
        break missingId;
      }

      id = R.id.logInButton;
      ButtonActionEmphasisCenter logInButton = ViewBindings.findChildViewById(rootView, id);
      if (logInButton == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a ScrollView
      // throws ClassCastException instead of the missing-view error.
      return new ActivityBiometricChangeNotificationBinding((ScrollView) rootView,
          biometricChangDescription, biometricChangeAnimation, biometricChangeTitle, logInButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
