/*
 * Binds the eight required child views of the new dashboard layout, whose root is a DrawerLayout,
 * to public final fields. The two inflate overloads inflate the layout detached, optionally add it
 * to a parent, and hand the root to bind. bind looks up each child by id in a fixed order and
 * returns a fully populated binding, or throws with the first missing id's name. The bound
 * children include a bottom navigation view, a fragment container, a constraint Barrier, a
 * toolbar, an onboarding tooltip and a result illustration view, all set once in the private
 * constructor.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.fenletra.dashboard.ui.widget.OnboardingTooltip;
import com.fenletra.honeycomb.template.composables.TemplateResultIllustrationPageView;
import com.fenletra.netbank.NetbankResourceIds;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityNewDashboardBinding implements ViewBinding {
  /**
   * The DrawerLayout returned by getRoot; bind casts its argument to this type.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout dashboardMainContainer;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * A FragmentContainerView is found by id like any other child; nothing here adds fragments to
   * it.
   */
  @NonNull
  public final FragmentContainerView navHostContainer;

  /**
   * Barrier is a ConstraintLayout helper that is itself a View, so it is bound by id like the
   * rest.
   */
  @NonNull
  public final Barrier navigationBarrier;

  @NonNull
  public final OnboardingTooltip onboardingTooltipContainer;

  @NonNull
  public final Toolbar placeholderToolbar;

  @NonNull
  public final TemplateResultIllustrationPageView resultIllustration;

  private ActivityNewDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull ConstraintLayout dashboardMainContainer, @NonNull FrameLayout frameContainer,
      @NonNull FragmentContainerView navHostContainer, @NonNull Barrier navigationBarrier,
      @NonNull OnboardingTooltip onboardingTooltipContainer, @NonNull Toolbar placeholderToolbar,
      @NonNull TemplateResultIllustrationPageView resultIllustration) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.dashboardMainContainer = dashboardMainContainer;
    this.frameContainer = frameContainer;
    this.navHostContainer = navHostContainer;
    this.navigationBarrier = navigationBarrier;
    this.onboardingTooltipContainer = onboardingTooltipContainer;
    this.placeholderToolbar = placeholderToolbar;
    this.resultIllustration = resultIllustration;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the new DrawerLayout rather than the
    // parent.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_new_dashboard, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDashboardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Order matters only for reporting: if bottom_navigation and placeholder_toolbar are both
      // missing, the exception names bottom_navigation because the first break wins.
      id = NetbankResourceIds.ViewIdResources.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.dashboard_main_container;
      ConstraintLayout dashboardMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardMainContainer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.navigation_barrier;
      Barrier navigationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarrier == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.onboarding_tooltip_container;
      OnboardingTooltip onboardingTooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTooltipContainer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.placeholder_toolbar;
      Toolbar placeholderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (placeholderToolbar == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.result_illustration;
      // result_illustration is the last lookup, so a binding is returned only once all eight
      // views, from bottom_navigation through this one, were found.
      TemplateResultIllustrationPageView resultIllustration = ViewBindings.findChildViewById(rootView, id);
      if (resultIllustration == null) {
        break missingId;
      }

      // ClassCastException is thrown here if bind receives a root other than a DrawerLayout.
      return new ActivityNewDashboardBinding((DrawerLayout) rootView, bottomNavigation,
          dashboardMainContainer, frameContainer, navHostContainer, navigationBarrier,
          onboardingTooltipContainer, placeholderToolbar, resultIllustration);
    }
    // id holds the id of the failed lookup; getResourceName turns it into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
