/*
 * Binds a layout with a RelativeLayout root to typed fields for a divider, a frame placeholder and
 * a toolbar. Both inflate overloads delegate to bind. bind checks the divider, then the
 * placeholder, casts the root, then checks the toolbar, and builds the object only when every
 * lookup succeeds. The root is reachable twice: getRoot returns rootView_, and the public rootView
 * field holds that same RelativeLayout. The first child not found ends binding with a
 * NullPointerException naming its resource.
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

public final class ActivityGoalAutomateScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout masterFragmentPlaceholder;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static ActivityGoalAutomateScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalAutomateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets the parent supply layout parameters without attaching;
    // attaching is done by hand next.
    View root = inflater.inflate(GoalTrackerResources.layout.activity_goal_automate_schedule, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so attachToParent true must come with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object as the public rootView field; both are the view passed to bind.
    return rootView_;
  }

  /**
   * rootView and rootView0 are the same view, passed twice by bind.
   */
  private ActivityGoalAutomateScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull FrameLayout masterFragmentPlaceholder,
      @NonNull RelativeLayout rootView0, @NonNull Toolbar toolbar) {
    this.rootView_ = rootView;
    this.divider = divider;
    this.masterFragmentPlaceholder = masterFragmentPlaceholder;
    this.rootView = rootView0;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGoalAutomateScheduleBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = GoalTrackerResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = GoalTrackerResources.ViewIds.master_fragment_placeholder;
      FrameLayout masterFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentPlaceholder == null) {
        break missingId;
      }

      // The root is cast here, not looked up by id. A non-RelativeLayout root throws
      // ClassCastException before the toolbar is checked.
      RelativeLayout rootView0 = (RelativeLayout) rootView;

      id = GoalTrackerResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The order of arguments matches the constructor: the root comes first and again as the
      // fourth argument.
      return new ActivityGoalAutomateScheduleBinding((RelativeLayout) rootView, divider,
          masterFragmentPlaceholder, rootView0, toolbar);
    }
    // Example: if the divider is missing, id still holds the divider id. The placeholder and
    // toolbar are never checked, and the divider's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
