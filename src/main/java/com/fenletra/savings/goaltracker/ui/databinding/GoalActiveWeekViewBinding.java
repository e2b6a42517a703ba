/*
 * Binds the goal_active_week_view layout, whose one required child is a GoalWeeklyProgressView,
 * exposing it as a typed field with the RelativeLayout root.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenletra.savings.goaltracker.ui.R;
import com.fenletra.savings.goaltracker.ui.widget.GoalWeeklyProgressView;

public final class GoalActiveWeekViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The only child this binding tracks, and bind fails unless it is found.
   */
  public final GoalWeeklyProgressView goalWeeklyProgressView;

  private GoalActiveWeekViewBinding(RelativeLayout rootView,
      GoalWeeklyProgressView goalWeeklyProgressView) {
    this.rootView = rootView;
    this.goalWeeklyProgressView = goalWeeklyProgressView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static GoalActiveWeekViewBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static GoalActiveWeekViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment happens through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.goal_active_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoalActiveWeekViewBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A single lookup means id always names goalWeeklyProgressView when this block is left early.
    missingId: {
      id = R.id.goalWeeklyProgressView;
      GoalWeeklyProgressView goalWeeklyProgressView = ViewBindings.findChildViewById(rootView, id);
      if (goalWeeklyProgressView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new GoalActiveWeekViewBinding((RelativeLayout) rootView, goalWeeklyProgressView);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
