/*
 * Binds the user settings activity layout to typed fields: a RelativeLayout root with a divider, a
 * fragment container, a TabLayout, an included error-state layout and a ViewPager. Either inflate
 * overload creates the layout and passes its root to bind. bind looks up each required child in a
 * fixed order and builds the binding only when all of them are present.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.fenletra.moneymanagement.cashflow.ui.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyspendUsersettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewHolderMyspendErrorStateBinding somethingsGoneWrongErrorMessage;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyspendUsersettingsBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull FrameLayout fragmentContainer, @NonNull TabLayout slidingTabs,
      @NonNull ViewHolderMyspendErrorStateBinding somethingsGoneWrongErrorMessage,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.slidingTabs = slidingTabs;
    this.somethingsGoneWrongErrorMessage = somethingsGoneWrongErrorMessage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyspendUsersettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not resolved until the caller
    // attaches the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyspendUsersettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which bind needs. parent still supplies the layout params, and the view is added by
    // hand below when asked.
    View root = inflater.inflate(R.layout.activity_myspend_usersettings, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyspendUsersettingsBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.slidingTabs;
      TabLayout slidingTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.somethingsGoneWrongErrorMessage;
      View somethingsGoneWrongErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (somethingsGoneWrongErrorMessage == null) {
        break missingId;
      }
      // The included error layout is wrapped in its own binding as soon as it is found, so the
      // field exposes that binding rather than a plain View.
      ViewHolderMyspendErrorStateBinding viewHolderMyspendErrorStateBinding = ViewHolderMyspendErrorStateBinding.bind(somethingsGoneWrongErrorMessage);

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActivityMyspendUsersettingsBinding((RelativeLayout) rootView, divider,
          fragmentContainer, slidingTabs, viewHolderMyspendErrorStateBinding, viewPager);
    }
    // id still holds the last id tried. If divider and fragmentContainer are found but slidingTabs
    // is not, the message names the slidingTabs resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
