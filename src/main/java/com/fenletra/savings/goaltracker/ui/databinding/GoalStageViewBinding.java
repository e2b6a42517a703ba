/*
 * Binds the goal_stage_view layout. Its LinearLayout root holds two subtle action buttons, a
 * FrameLayout details container, an included header with its own binding, a mask overlay view, an
 * off-track overlay LinearLayout, a RecyclerView of goal details, and a Text24Center number.
 * inflate builds the tree and hands it to bind. bind resolves each child by id in a fixed order
 * and wraps the included header in a nested GoalWeeklyProgressHeaderBinding. Any missing child
 * ends the process with a NullPointerException naming it. progressViewContainer and getRoot refer
 * to the same root LinearLayout.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.savings.goaltracker.ui.R;

public final class GoalStageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionSubtleCenter buttonMiddleStageReviewGoal;

  @NonNull
  public final ButtonActionSubtleCenter buttonMiddleStageTopupGoal;

  @NonNull
  public final FrameLayout goalDetailsContainer;

  /**
   * This field is a nested binding object, not a View, so callers reach the header's children
   * through its fields. It is built during bind from the view found under goal_details_header.
   */
  @NonNull
  public final GoalWeeklyProgressHeaderBinding goalDetailsHeader;

  @NonNull
  public final View maskOverlayView;

  @NonNull
  public final LinearLayout middleStageOffTrackOverlayView;

  /**
   * This field holds no separate child: bind assigns it the same root instance that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout progressViewContainer;

  @NonNull
  public final RecyclerView recyclerViewGoalDetails;

  @NonNull
  public final Text24Center textViewMiddleStageOffTrackNumber;

  private GoalStageViewBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSubtleCenter buttonMiddleStageReviewGoal,
      @NonNull ButtonActionSubtleCenter buttonMiddleStageTopupGoal,
      @NonNull FrameLayout goalDetailsContainer,
      @NonNull GoalWeeklyProgressHeaderBinding goalDetailsHeader, @NonNull View maskOverlayView,
      @NonNull LinearLayout middleStageOffTrackOverlayView,
      @NonNull LinearLayout progressViewContainer,
      @NonNull RecyclerView recyclerViewGoalDetails,
      @NonNull Text24Center textViewMiddleStageOffTrackNumber) {
    this.rootView = rootView;
    this.buttonMiddleStageReviewGoal = buttonMiddleStageReviewGoal;
    this.buttonMiddleStageTopupGoal = buttonMiddleStageTopupGoal;
    this.goalDetailsContainer = goalDetailsContainer;
    this.goalDetailsHeader = goalDetailsHeader;
    this.maskOverlayView = maskOverlayView;
    this.middleStageOffTrackOverlayView = middleStageOffTrackOverlayView;
    this.progressViewContainer = progressViewContainer;
    this.recyclerViewGoalDetails = recyclerViewGoalDetails;
    this.textViewMiddleStageOffTrackNumber = textViewMiddleStageOffTrackNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalStageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalStageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView runs when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.goal_stage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalStageViewBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonMiddleStageReviewGoal;
      ButtonActionSubtleCenter buttonMiddleStageReviewGoal = ViewBindings.findChildViewById(rootView, id);
      if (buttonMiddleStageReviewGoal == null) {
        break missingId;
      }

      id = R.id.buttonMiddleStageTopupGoal;
      ButtonActionSubtleCenter buttonMiddleStageTopupGoal = ViewBindings.findChildViewById(rootView, id);
      if (buttonMiddleStageTopupGoal == null) {
        break missingId;
      }

      id = R.id.goalDetailsContainer;
      FrameLayout goalDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailsContainer == null) {
        break missingId;
      }

      // The included header is first found as a plain View, so that if it is absent the message
      // names goal_details_header. Only a found view is passed to
      // GoalWeeklyProgressHeaderBinding.bind. Any failure inside that call comes from that method,
      // not from this block's error path.
      id = R.id.goal_details_header;
      View goal_details_header = ViewBindings.findChildViewById(rootView, id);
      if (goal_details_header == null) {
        break missingId;
      }
      GoalWeeklyProgressHeaderBinding goalDetailsHeader = GoalWeeklyProgressHeaderBinding.bind(goal_details_header);

      id = R.id.maskOverlayView;
      View maskOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (maskOverlayView == null) {
        break missingId;
      }

      id = R.id.middleStageOffTrackOverlayView;
      LinearLayout middleStageOffTrackOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (middleStageOffTrackOverlayView == null) {
        break missingId;
      }

      // This unchecked cast is reached only after the six earlier lookups succeed. A
      // non-LinearLayout root then throws ClassCastException.
      LinearLayout progressViewContainer = (LinearLayout) rootView;

      id = R.id.recyclerViewGoalDetails;
      RecyclerView recyclerViewGoalDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGoalDetails == null) {
        break missingId;
      }

      id = R.id.textViewMiddleStageOffTrackNumber;
      Text24Center textViewMiddleStageOffTrackNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewMiddleStageOffTrackNumber == null) {
        break missingId;
      }

      return new GoalStageViewBinding((LinearLayout) rootView, buttonMiddleStageReviewGoal,
          buttonMiddleStageTopupGoal, goalDetailsContainer, goalDetailsHeader, maskOverlayView,
          middleStageOffTrackOverlayView, progressViewContainer, recyclerViewGoalDetails,
          textViewMiddleStageOffTrackNumber);
    }
    // For example, if maskOverlayView and recyclerViewGoalDetails are both missing, the break
    // happens at the mask lookup, so id holds R.id.maskOverlayView. The message names it, and the
    // RecyclerView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
