/*
 * Binds the fragment_goal_onboarding_viewpager_page3 layout to three required views under its
 * ConstraintLayout root: a ButtonActionDefaultCenter, a LottieAnimationView and a TextView.
 * inflate builds the tree and passes the root to bind. bind looks up the button, then the
 * animation view, then the text view, and it builds the instance only after all three are found.
 * The first missing one ends bind with an exception that names its id.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.savings.goaltracker.ui.R;

/**
 * Every field is final and is assigned only after its lookup returned a view, so none of the three
 * can be null.
 */
public final class FragmentGoalOnboardingViewpagerPage3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionDefaultCenter buttonOnboardingAction;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView textViewOnboardingText;

  private FragmentGoalOnboardingViewpagerPage3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionDefaultCenter buttonOnboardingAction,
      @NonNull LottieAnimationView lottieView, @NonNull TextView textViewOnboardingText) {
    this.rootView = rootView;
    this.buttonOnboardingAction = buttonOnboardingAction;
    this.lottieView = lottieView;
    this.textViewOnboardingText = textViewOnboardingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalOnboardingViewpagerPage3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload supplies no parent and does not attach, so the root comes back detached and
    // its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalOnboardingViewpagerPage3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns this layout's root rather than the parent;
    // attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_goal_onboarding_viewpager_page3, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalOnboardingViewpagerPage3Binding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The order is button, animation, text, and each lookup runs only if the earlier ones
      // succeeded, so one missing view hides any later absence.
      id = R.id.buttonOnboardingAction;
      ButtonActionDefaultCenter buttonOnboardingAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnboardingAction == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.textViewOnboardingText;
      TextView textViewOnboardingText = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnboardingText == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws.
      return new FragmentGoalOnboardingViewpagerPage3Binding((ConstraintLayout) rootView,
          buttonOnboardingAction, lottieView, textViewOnboardingText);
    }
    // Only a break leads here; id names the first view not found, for example a name ending in
    // id/lottieView when the button exists but the animation view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
