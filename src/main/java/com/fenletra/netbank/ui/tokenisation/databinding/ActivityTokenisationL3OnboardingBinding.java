/*
 * Binds the views of the activity_tokenisation_l3_onboarding layout to typed final fields, so
 * callers can reach them without calling findViewById themselves. The two inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id and only
 * reaches the private constructor once all of them are found. Callers can also call bind directly
 * on a tree they inflated themselves.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.tokenisation.R;

public final class ActivityTokenisationL3OnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root once and passes that cast value
   * for both fields.
   */
  @NonNull
  public final RelativeLayout activityTokenisationL3Onboading;

  @NonNull
  public final TextView mainHeading;

  @NonNull
  public final ImageView onboardingImage;

  @NonNull
  public final ButtonActionEmphasisCenter setUpButton;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way an instance is made, and bind passes only views it has found.
   */
  private ActivityTokenisationL3OnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTokenisationL3Onboading, @NonNull TextView mainHeading,
      @NonNull ImageView onboardingImage, @NonNull ButtonActionEmphasisCenter setUpButton,
      @NonNull View view) {
    this.rootView = rootView;
    this.activityTokenisationL3Onboading = activityTokenisationL3Onboading;
    this.mainHeading = mainHeading;
    this.onboardingImage = onboardingImage;
    this.setUpButton = setUpButton;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenisationL3OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenisationL3OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching nothing lets the root take its layout params from parent.
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_tokenisation_l3_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenisationL3OnboardingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when children are also missing.
      RelativeLayout activityTokenisationL3Onboading = (RelativeLayout) rootView;

      // Lookups run in this order, so if onboarding_image and view are both missing, the message
      // names onboarding_image.
      id = R.id.main_heading;
      TextView mainHeading = ViewBindings.findChildViewById(rootView, id);
      if (mainHeading == null) {
        break missingId;
      }

      id = R.id.onboarding_image;
      ImageView onboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImage == null) {
        break missingId;
      }

      id = R.id.set_up_button;
      ButtonActionEmphasisCenter setUpButton = ViewBindings.findChildViewById(rootView, id);
      if (setUpButton == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityTokenisationL3OnboardingBinding((RelativeLayout) rootView,
          activityTokenisationL3Onboading, mainHeading, onboardingImage, setUpButton, view);
    }
    // id still holds the id that failed, and getResourceName turns it into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
