/*
 * Binds one onboarding page layout whose ConstraintLayout root holds a LottieAnimationView and a
 * Text24Center title. bind checks the animation first, then the title, and builds the binding only
 * if both are found; otherwise it throws naming the first absent id. Either inflate overload ends
 * in the same bind call.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.R;

public final class FragmentCardlessCashOnboardingCarousalPageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LottieAnimationView animationView;

  public final Text24Center txtTitle;

  private FragmentCardlessCashOnboardingCarousalPageBinding(ConstraintLayout rootView,
      LottieAnimationView animationView, Text24Center txtTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCardlessCashOnboardingCarousalPageBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller, for example a pager adapter,
    // decides where the page goes.
    return inflate(inflater, null, false);
  }

  public static FragmentCardlessCashOnboardingCarousalPageBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to addView below so the returned root is the page's own
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_cardless_cash_onboarding_carousal_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCardlessCashOnboardingCarousalPageBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.animationView;
      // A view with this id of a class other than LottieAnimationView throws ClassCastException on
      // this assignment.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      // If the animation view is missing, this lookup never runs, so only the animation id is
      // reported.
      Text24Center txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The page root must be a ConstraintLayout for this cast to pass.
      return new FragmentCardlessCashOnboardingCarousalPageBinding((ConstraintLayout) rootView,
          animationView, txtTitle);
    }
    // id holds whichever of the two ids failed, turned into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
