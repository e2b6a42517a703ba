/*
 * Wraps the inflated weekly-progress header layout and exposes its divider and three text views as
 * typed fields. Either inflate overload reads the layout and hands the root to bind. bind finds
 * every required child by id, then either builds the binding or throws, naming the first id it
 * could not find. Callers then read the public fields directly and reach the root only through
 * getRoot.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.savings.goaltracker.ui.R;

public final class GoalWeeklyProgressHeaderBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View goalHistoryDivider;

  @NonNull
  public final TextView textViewGoalHeaderGoalName;

  @NonNull
  public final TextView textViewGoalProgress;

  @NonNull
  public final TextView textViewGoalReason;

  @NonNull
  public static GoalWeeklyProgressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalWeeklyProgressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentView, boolean attachToParent) {
    // Passes parentView so the root gets layout params suited to that parent, but does not attach
    // here: attaching would make inflate return the parent instead of the header root that bind
    // expects.
    View view = inflater.inflate(R.layout.goal_weekly_progress_header, parentView, false);
    // With attachToParent true, parentView must be non-null. The one-argument overload passes null
    // and false, so it never reaches addView.
    if (attachToParent) {
      parentView.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private GoalWeeklyProgressHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View goalHistoryDivider, @NonNull TextView textViewGoalHeaderGoalName,
      @NonNull TextView textViewGoalProgress, @NonNull TextView textViewGoalReason) {
    this.rootView = rootView;
    this.goalHistoryDivider = goalHistoryDivider;
    this.textViewGoalHeaderGoalName = textViewGoalHeaderGoalName;
    this.textViewGoalProgress = textViewGoalProgress;
    this.textViewGoalReason = textViewGoalReason;
  }

  @NonNull
  public static GoalWeeklyProgressHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.goal_history_divider;
      View goalHistoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (goalHistoryDivider == null) {
        break missingId;
      }

      id = R.id.textViewGoalHeaderGoalName;
      TextView textViewGoalHeaderGoalName = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (textViewGoalHeaderGoalName == null) {
        break missingId;
      }

      id = R.id.textViewGoalProgress;
      TextView textViewGoalProgress = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (textViewGoalProgress == null) {
        break missingId;
      }

      id = R.id.textViewGoalReason;
      TextView textViewGoalReason = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (textViewGoalReason == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new GoalWeeklyProgressHeaderBinding((ConstraintLayout) rootView, goalHistoryDivider,
          textViewGoalHeaderGoalName, textViewGoalProgress, textViewGoalReason);
    }
    // Reached only by a break, so id holds the first absent child; for example, a missing progress
    // text gives a message ending in id/textViewGoalProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
