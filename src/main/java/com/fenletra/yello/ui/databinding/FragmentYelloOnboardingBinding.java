/*
 * Binds the fragment_yello_onboarding layout to typed fields for a progress spinner and a
 * ViewPager2 under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind
 * looks the two children up in order and throws, naming the first missing id, unless both exist.
 */
package com.fenletra.yello.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenletra.honeycomb.spinner.Spinner;
import com.fenletra.yello.ui.YelloUiResources;

public final class FragmentYelloOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner onboardingProgressBar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public static FragmentYelloOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYelloOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached to it here.
    View root = inflater.inflate(YelloUiResources.layout.fragment_yello_onboarding, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @SuppressWarnings("NullableProblems")
  private FragmentYelloOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner onboardingProgressBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.onboardingProgressBar = onboardingProgressBar;
    this.viewPager = viewPager;
  }

  @SuppressWarnings("NullableProblems")
  @NonNull
  public static FragmentYelloOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = YelloUiResources.Ids.onboarding_progress_bar;
      // Spinner here is the honeycomb class imported above, not android.widget.Spinner, so a
      // platform spinner carrying this id fails the cast with ClassCastException.
      Spinner onboardingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProgressBar == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.viewPager;
      // Worked case: if viewPager is missing, the progress bar found just before is dropped, and
      // the message names viewPager's id.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for anything other than a ConstraintLayout.
      return new FragmentYelloOnboardingBinding((ConstraintLayout) rootView, onboardingProgressBar,
          viewPager);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
