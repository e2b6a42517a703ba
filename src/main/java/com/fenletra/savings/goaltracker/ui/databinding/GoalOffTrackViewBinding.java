/*
 * Binds the goal_off_track_view layout: a LinearLayout root holding four subtle action buttons and
 * three text views for the goal title, progress and stage. inflate creates the tree and passes its
 * root to bind. bind resolves every child by id in a fixed order and stops at the first one
 * missing, reporting its resource name in a NullPointerException. Once built, the binding only
 * exposes the references; getRoot and goalOffTrackView are the same LinearLayout. This binding
 * installs no click handling or text.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.savings.goaltracker.ui.R;

public final class GoalOffTrackViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionSubtleCenter buttonDelay;

  @NonNull
  public final ButtonActionSubtleCenter buttonIncreaseWeeklyAmount;

  @NonNull
  public final ButtonActionSubtleCenter buttonReviewGoal;

  @NonNull
  public final ButtonActionSubtleCenter buttonTopUp;

  @NonNull
  public final LinearLayout goalOffTrackView;

  @NonNull
  public final TextView textViewGoalTitle;

  @NonNull
  public final TextView textViewProgress;

  @NonNull
  public final TextView textViewStage;

  private GoalOffTrackViewBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSubtleCenter buttonDelay,
      @NonNull ButtonActionSubtleCenter buttonIncreaseWeeklyAmount,
      @NonNull ButtonActionSubtleCenter buttonReviewGoal,
      @NonNull ButtonActionSubtleCenter buttonTopUp, @NonNull LinearLayout goalOffTrackView,
      @NonNull TextView textViewGoalTitle, @NonNull TextView textViewProgress,
      @NonNull TextView textViewStage) {
    this.rootView = rootView;
    this.buttonDelay = buttonDelay;
    this.buttonIncreaseWeeklyAmount = buttonIncreaseWeeklyAmount;
    this.buttonReviewGoal = buttonReviewGoal;
    this.buttonTopUp = buttonTopUp;
    this.goalOffTrackView = goalOffTrackView;
    this.textViewGoalTitle = textViewGoalTitle;
    this.textViewProgress = textViewProgress;
    this.textViewStage = textViewStage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalOffTrackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalOffTrackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the manual addView below runs when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.goal_off_track_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalOffTrackViewBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Lookups run in a fixed order: the four buttons, then the root cast, then the three text
    // views. A null at any step breaks out with id still set to that step's id, and later views
    // are never searched.
    missingId: {
      id = R.id.buttonDelay;
      ButtonActionSubtleCenter buttonDelay = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelay == null) {
        break missingId;
      }

      id = R.id.buttonIncreaseWeeklyAmount;
      ButtonActionSubtleCenter buttonIncreaseWeeklyAmount = ViewBindings.findChildViewById(rootView, id);
      if (buttonIncreaseWeeklyAmount == null) {
        break missingId;
      }

      id = R.id.buttonReviewGoal;
      ButtonActionSubtleCenter buttonReviewGoal = ViewBindings.findChildViewById(rootView, id);
      if (buttonReviewGoal == null) {
        break missingId;
      }

      id = R.id.buttonTopUp;
      ButtonActionSubtleCenter buttonTopUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonTopUp == null) {
        break missingId;
      }

      // The cast is unchecked and only reached once all four buttons exist. A non-LinearLayout
      // root then throws ClassCastException, not the missing-view error.
      LinearLayout goalOffTrackView = (LinearLayout) rootView;

      id = R.id.textViewGoalTitle;
      TextView textViewGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoalTitle == null) {
        break missingId;
      }

      id = R.id.textViewProgress;
      TextView textViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgress == null) {
        break missingId;
      }

      id = R.id.textViewStage;
      TextView textViewStage = ViewBindings.findChildViewById(rootView, id);
      if (textViewStage == null) {
        break missingId;
      }

      return new GoalOffTrackViewBinding((LinearLayout) rootView, buttonDelay,
          buttonIncreaseWeeklyAmount, buttonReviewGoal, buttonTopUp, goalOffTrackView,
          textViewGoalTitle, textViewProgress, textViewStage);
    }
    // For example, if both buttonTopUp and textViewStage are absent, the break happens at
    // buttonTopUp, so id holds R.id.buttonTopUp and the message names it. textViewStage is never
    // looked up, so it is not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
