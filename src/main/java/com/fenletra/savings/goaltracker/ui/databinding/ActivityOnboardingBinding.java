/*
 * Binds a layout with a RelativeLayout root to typed fields for a frame placeholder and a toolbar.
 * Each inflate path ends in bind, which looks up the placeholder, casts the root, and then looks
 * up the toolbar. The private constructor is called only when both children are found. getRoot
 * returns rootView_, and the public rootView field refers to the same object. A missing child
 * produces a NullPointerException naming its resource.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout masterFragmentPlaceholder;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only determines layout parameters, and
    // attaching is done explicitly below.
    View root = inflater.inflate(GoalTrackerResources.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view also exposed as the public rootView field.
    return rootView_;
  }

  private ActivityOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout masterFragmentPlaceholder, @NonNull RelativeLayout rootView0,
      @NonNull Toolbar toolbar) {
    this.rootView_ = rootView;
    this.masterFragmentPlaceholder = masterFragmentPlaceholder;
    this.rootView = rootView0;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = GoalTrackerResources.ViewIds.master_fragment_placeholder;
      FrameLayout masterFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentPlaceholder == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the placeholder
      // check and before the toolbar check.
      RelativeLayout rootView0 = (RelativeLayout) rootView;

      id = GoalTrackerResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((RelativeLayout) rootView, masterFragmentPlaceholder,
          rootView0, toolbar);
    }
    // If the placeholder is found but the toolbar is not, id holds the toolbar id and the message
    // names the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
