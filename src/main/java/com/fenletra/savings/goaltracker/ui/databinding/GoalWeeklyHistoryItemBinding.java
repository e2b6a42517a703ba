/*
 * Inflates or wraps one weekly history row and exposes its two centered text views, four week
 * ImageViews and ConstraintLayout root. Both inflate overloads end in bind. bind looks up all six
 * children in field order and stops at the first missing one, throwing NullPointerException with
 * its resource name. A binding returned by bind has every field non-null.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds;

public final class GoalWeeklyHistoryItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text16SecondaryCenter stageIndex;

  public final Text16SecondaryCenter userAction;

  /**
   * week1 to week4 are four separate required lookups, each under its own ID; none of them is
   * optional.
   */
  public final ImageView week1;

  public final ImageView week2;

  public final ImageView week3;

  public final ImageView week4;

  private GoalWeeklyHistoryItemBinding(ConstraintLayout rootView,
      Text16SecondaryCenter stageIndex, Text16SecondaryCenter userAction,
      ImageView week1, ImageView week2, ImageView week3,
      ImageView week4) {
    this.rootView = rootView;
    this.stageIndex = stageIndex;
    this.userAction = userAction;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GoalWeeklyHistoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it without a
   * check.
   */
  public static GoalWeeklyHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row's own root, which bind expects, instead of the parent.
    View root = inflater.inflate(GoalTrackerResources.layout.goal_weekly_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoalWeeklyHistoryItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The order decides which ID is reported. If both userAction and week3 are absent,
      // stageIndex passes, the userAction lookup returns null, and the message names userAction;
      // week3 is never checked.
      id = ViewIds.stageIndex;
      Text16SecondaryCenter stageIndex =
          (Text16SecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (stageIndex == null) {
        break missingId;
      }

      id = ViewIds.userAction;
      Text16SecondaryCenter userAction =
          (Text16SecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (userAction == null) {
        break missingId;
      }

      id = ViewIds.week1;
      ImageView week1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (week1 == null) {
        break missingId;
      }

      id = ViewIds.week2;
      ImageView week2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (week2 == null) {
        break missingId;
      }

      id = ViewIds.week3;
      ImageView week3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (week3 == null) {
        break missingId;
      }

      id = ViewIds.week4;
      ImageView week4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (week4 == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a wrong root class shows up as
      // ClassCastException only for an otherwise complete layout.
      return new GoalWeeklyHistoryItemBinding((ConstraintLayout) rootView, stageIndex, userAction,
          week1, week2, week3, week4);
    }
    // Reached only through a break. id then holds the last assigned ID, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
