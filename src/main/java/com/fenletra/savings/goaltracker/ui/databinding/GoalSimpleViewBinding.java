/*
 * Binds the goal_simple_view layout: a LinearLayout root holding a transfer action button, a
 * GoalWeeklyProgressView, and text views for the goal's name, balance, end date and remaining
 * time. inflate builds the tree and passes it to bind. bind looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first missing one. The binding keeps only
 * these references and writes no content to them. getRoot and goalSimpleView are the same
 * LinearLayout instance.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.savings.goaltracker.ui.R;
import com.fenletra.savings.goaltracker.ui.widget.GoalWeeklyProgressView;

public final class GoalSimpleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter buttonTransfer;

  /**
   * findChildViewById is generic and infers its return type from this assignment. A view with this
   * id but of another class therefore fails with ClassCastException here, not with the
   * missing-view message.
   */
  @NonNull
  public final GoalWeeklyProgressView goalProgressView;

  @NonNull
  public final LinearLayout goalSimpleView;

  @NonNull
  public final Text16Center textViewGoalBalance;

  @NonNull
  public final Text16Center textViewGoalEndDate;

  @NonNull
  public final Text24Center textViewGoalName;

  @NonNull
  public final Text16Center textViewGoalRemainingTime;

  private GoalSimpleViewBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionEmphasisCenter buttonTransfer,
      @NonNull GoalWeeklyProgressView goalProgressView, @NonNull LinearLayout goalSimpleView,
      @NonNull Text16Center textViewGoalBalance, @NonNull Text16Center textViewGoalEndDate,
      @NonNull Text24Center textViewGoalName,
      @NonNull Text16Center textViewGoalRemainingTime) {
    this.rootView = rootView;
    this.buttonTransfer = buttonTransfer;
    this.goalProgressView = goalProgressView;
    this.goalSimpleView = goalSimpleView;
    this.textViewGoalBalance = textViewGoalBalance;
    this.textViewGoalEndDate = textViewGoalEndDate;
    this.textViewGoalName = textViewGoalName;
    this.textViewGoalRemainingTime = textViewGoalRemainingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalSimpleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalSimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used by the inflater; when attachToParent is true,
    // addView needs parent non-null.
    View root = inflater.inflate(R.layout.goal_simple_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalSimpleViewBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, with id holding
    // the view that failed.
    missingId: {
      id = R.id.buttonTransfer;
      ButtonActionEmphasisCenter buttonTransfer = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransfer == null) {
        break missingId;
      }

      id = R.id.goalProgressView;
      GoalWeeklyProgressView goalProgressView = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressView == null) {
        break missingId;
      }

      // The root is cast without a check, after the button and progress view are found. A
      // non-LinearLayout root throws ClassCastException.
      LinearLayout goalSimpleView = (LinearLayout) rootView;

      id = R.id.textViewGoalBalance;
      Text16Center textViewGoalBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoalBalance == null) {
        break missingId;
      }

      id = R.id.textViewGoalEndDate;
      Text16Center textViewGoalEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoalEndDate == null) {
        break missingId;
      }

      id = R.id.textViewGoalName;
      Text24Center textViewGoalName = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoalName == null) {
        break missingId;
      }

      id = R.id.textViewGoalRemainingTime;
      Text16Center textViewGoalRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoalRemainingTime == null) {
        break missingId;
      }

      return new GoalSimpleViewBinding((LinearLayout) rootView, buttonTransfer, goalProgressView,
          goalSimpleView, textViewGoalBalance, textViewGoalEndDate, textViewGoalName,
          textViewGoalRemainingTime);
    }
    // For example, if textViewGoalEndDate and textViewGoalName are both absent, the break happens
    // at the end-date lookup, so the message names textViewGoalEndDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
