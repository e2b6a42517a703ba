/*
 * Inflates or wraps the week layout and exposes its one custom weekly-progress child along with
 * the RelativeLayout root. inflate delegates to bind. bind either finds the child and builds the
 * binding or throws NullPointerException naming the missing ID.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds;
import com.fenletra.savings.goaltracker.ui.widget.GoalWeeklyProgressView;

public final class GoalWeekViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final GoalWeeklyProgressView goalWeeklyProgressView;

  private GoalWeekViewBinding(RelativeLayout rootView,
      GoalWeeklyProgressView goalWeeklyProgressView) {
    this.rootView = rootView;
    this.goalWeeklyProgressView = goalWeeklyProgressView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static GoalWeekViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GoalWeekViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the layout root; attaching, if asked, happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(GoalTrackerResources.layout.goal_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoalWeekViewBinding bind(View rootView) {
    // The required child is looked up; if missing, it is reported by name.
    int id;
    missingId: {
      // id is set before the lookup so the code after the labelled block knows which ID to report
      // if the lookup returns null.
      id = ViewIds.goalWeeklyProgressView;
      GoalWeeklyProgressView goalWeeklyProgressView =
          (GoalWeeklyProgressView) ViewBindings.findChildViewById(rootView, id);
      if (goalWeeklyProgressView == null) {
        break missingId;
      }

      // The root is cast only after the child was found. A root of another class raises
      // ClassCastException here, not the missing-view error.
      return new GoalWeekViewBinding((RelativeLayout) rootView, goalWeeklyProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
