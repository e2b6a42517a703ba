/*
 * Wraps the placeholder layout, whose RelativeLayout root is the only reference it keeps, with no
 * child lookups at all.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;

public final class GoalWeekPlacehiolderViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private GoalWeekPlacehiolderViewBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static GoalWeekPlacehiolderViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GoalWeekPlacehiolderViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so the returned view is the layout
    // root. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(GoalTrackerResources.layout.goal_week_placehiolder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoalWeekPlacehiolderViewBinding bind(View rootView) {
    // Casting null succeeds in Java, so without this check a binding with a null root would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class raises ClassCastException here.
    return new GoalWeekPlacehiolderViewBinding((RelativeLayout) rootView);
  }
}
