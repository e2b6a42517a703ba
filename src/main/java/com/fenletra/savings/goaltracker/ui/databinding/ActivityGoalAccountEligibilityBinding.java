/*
 * Binds a layout with a LinearLayout root that holds one frame placeholder. Both inflate overloads
 * call bind, which looks up the placeholder by id and builds the object only if it is found.
 * Otherwise bind throws a NullPointerException naming the placeholder's resource.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;

public final class ActivityGoalAccountEligibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout masterFragmentPlaceholder;

  @NonNull
  public static ActivityGoalAccountEligibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout parameters, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalAccountEligibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only influences layout parameters; attaching is handled
    // below.
    View root = inflater.inflate(GoalTrackerResources.layout.activity_goal_account_eligibility, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so only bind creates instances, after the placeholder lookup has succeeded.
   */
  private ActivityGoalAccountEligibilityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout masterFragmentPlaceholder) {
    this.rootView = rootView;
    this.masterFragmentPlaceholder = masterFragmentPlaceholder;
  }

  @NonNull
  public static ActivityGoalAccountEligibilityBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = GoalTrackerResources.ViewIds.master_fragment_placeholder;
      FrameLayout masterFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentPlaceholder == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup. A root of another type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityGoalAccountEligibilityBinding((LinearLayout) rootView,
          masterFragmentPlaceholder);
    }
    // Only one lookup exists, so when this runs id always holds the placeholder id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
