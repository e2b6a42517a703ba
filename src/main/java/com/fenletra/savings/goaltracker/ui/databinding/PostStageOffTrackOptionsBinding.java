/*
 * Binds the three Text16Left option rows of the post_stage_off_track_options layout, whose root
 * must be a LinearLayout, so callers get typed fields instead of repeated lookups. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up each child by id and
 * builds the binding only when all three are found; otherwise it throws, naming the first id that
 * was not found.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;

public final class PostStageOffTrackOptionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Text16Left extendGoalByWeek;

  public final Text16Left goalReview;

  public final Text16Left increaseWeeklyTarget;

  private PostStageOffTrackOptionsBinding(LinearLayout rootView,
      Text16Left extendGoalByWeek, Text16Left goalReview,
      Text16Left increaseWeeklyTarget) {
    this.rootView = rootView;
    this.extendGoalByWeek = extendGoalByWeek;
    this.goalReview = goalReview;
    this.increaseWeeklyTarget = increaseWeeklyTarget;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's layout params against a container, and
   * nothing is attached.
   */
  public static PostStageOffTrackOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PostStageOffTrackOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. The root is then added by hand, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(GoalTrackerResources.layout.post_stage_off_track_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PostStageOffTrackOptionsBinding bind(View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // Any failed lookup breaks out of this labelled block, skips the constructor and falls through
    // to the throw. Lookups run in field order, so if goalReview and increaseWeeklyTarget are both
    // absent, the message names goalReview.
    missingId: {
      id = GoalTrackerResources.ViewIds.extendGoalByWeek;
      Text16Left extendGoalByWeek = ViewBindings.findChildViewById(rootView, id);
      if (extendGoalByWeek == null) {
        break missingId;
      }

      id = GoalTrackerResources.ViewIds.goalReview;
      Text16Left goalReview = ViewBindings.findChildViewById(rootView, id);
      if (goalReview == null) {
        break missingId;
      }

      id = GoalTrackerResources.ViewIds.increaseWeeklyTarget;
      Text16Left increaseWeeklyTarget = ViewBindings.findChildViewById(rootView, id);
      if (increaseWeeklyTarget == null) {
        break missingId;
      }

      return new PostStageOffTrackOptionsBinding((LinearLayout) rootView, extendGoalByWeek,
          goalReview, increaseWeeklyTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
