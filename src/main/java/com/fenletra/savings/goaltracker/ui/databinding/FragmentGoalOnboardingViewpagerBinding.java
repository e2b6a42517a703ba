/*
 * Binds the fragment_goal_onboarding_viewpager layout, whose root is a LinearLayout, to a
 * SmoothViewPager and a ViewPagerIndicatorUniversal. inflate creates the tree and passes its root
 * to bind, which finds both views by id. bind then returns an instance holding them, or throws
 * with the resource name of the first one it could not find. The layout ids use underscores, and
 * the Java fields hold the same views under camelCase names.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.SmoothViewPager;

import com.fenletra.netbank.widget.ViewPagerIndicatorUniversal;
import com.fenletra.savings.goaltracker.ui.R;

/**
 * Both public fields are final and filled in only after their lookup succeeds, so they are
 * non-null for the life of the instance.
 */
public final class FragmentGoalOnboardingViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmoothViewPager onboardingViewPager;

  @NonNull
  public final ViewPagerIndicatorUniversal onboardingViewPagerIndicator;

  private FragmentGoalOnboardingViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothViewPager onboardingViewPager,
      @NonNull ViewPagerIndicatorUniversal onboardingViewPagerIndicator) {
    this.rootView = rootView;
    this.onboardingViewPager = onboardingViewPager;
    this.onboardingViewPagerIndicator = onboardingViewPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalOnboardingViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalOnboardingViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns this layout's own root rather than the parent;
    // attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_goal_onboarding_viewpager, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalOnboardingViewpagerBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The pager is looked up before its indicator, so when both are absent the reported id is
      // onboarding_view_pager.
      id = R.id.onboarding_view_pager;
      SmoothViewPager onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPager == null) {
        break missingId;
      }

      id = R.id.onboarding_view_pager_indicator;
      ViewPagerIndicatorUniversal onboardingViewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPagerIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a root of any other type throws
      // ClassCastException.
      return new FragmentGoalOnboardingViewpagerBinding((LinearLayout) rootView, onboardingViewPager,
          onboardingViewPagerIndicator);
    }
    // Only a break leads here, so id names the view that was missing, for example one ending in
    // id/onboarding_view_pager_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
