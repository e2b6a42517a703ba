/*
 * Inflates or wraps the weekly progress footer and exposes its small edit button, category
 * animation, six text views and LinearLayout root. inflate always inflates detached, optionally
 * adds the view to a parent, then binds. bind looks up eight children in field order through one
 * shared id variable. It either returns a binding with every field set or throws
 * NullPointerException naming the first missing ID.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleCenter;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds;

public final class GoalWeeklyProgressFooterBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The cast in bind fails with ClassCastException if the layout declares a different class under
   * this ID.
   */
  public final ButtonActionSmallSubtleCenter editButton;

  public final LottieAnimationView lottieViewCategory;

  public final TextView textViewEndDate;

  public final TextView textViewFinalStage;

  public final TextView textViewGoalName;

  public final TextView textViewGoalReason;

  public final TextView textViewMoneyToGo;

  public final TextView textViewTimeToGo;

  private GoalWeeklyProgressFooterBinding(LinearLayout rootView,
      ButtonActionSmallSubtleCenter editButton,
      LottieAnimationView lottieViewCategory, TextView textViewEndDate,
      TextView textViewFinalStage, TextView textViewGoalName,
      TextView textViewGoalReason, TextView textViewMoneyToGo,
      TextView textViewTimeToGo) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.lottieViewCategory = lottieViewCategory;
    this.textViewEndDate = textViewEndDate;
    this.textViewFinalStage = textViewFinalStage;
    this.textViewGoalName = textViewGoalName;
    this.textViewGoalReason = textViewGoalReason;
    this.textViewMoneyToGo = textViewMoneyToGo;
    this.textViewTimeToGo = textViewTimeToGo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attaching, so the root gets no layout params from a parent here.
   */
  public static GoalWeeklyProgressFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it without a check.
   */
  public static GoalWeeklyProgressFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the footer's own root, which is what bind must receive.
    View root = inflater.inflate(GoalTrackerResources.layout.goal_weekly_progress_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoalWeeklyProgressFooterBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Order matters for reporting. If editButton and textViewGoalName are both absent, only
      // editButton is named, because the first break skips every later check.
      id = ViewIds.editButton;
      ButtonActionSmallSubtleCenter editButton =
          (ButtonActionSmallSubtleCenter) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = ViewIds.lottieViewCategory;
      LottieAnimationView lottieViewCategory =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieViewCategory == null) {
        break missingId;
      }

      id = ViewIds.textViewEndDate;
      TextView textViewEndDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewEndDate == null) {
        break missingId;
      }

      id = ViewIds.textViewFinalStage;
      TextView textViewFinalStage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFinalStage == null) {
        break missingId;
      }

      id = ViewIds.textViewGoalName;
      TextView textViewGoalName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewGoalName == null) {
        break missingId;
      }

      id = ViewIds.textViewGoalReason;
      TextView textViewGoalReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewGoalReason == null) {
        break missingId;
      }

      id = ViewIds.textViewMoneyToGo;
      TextView textViewMoneyToGo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMoneyToGo == null) {
        break missingId;
      }

      // The last required child; if it alone is missing, seven lookups succeed before this one
      // breaks out.
      id = ViewIds.textViewTimeToGo;
      TextView textViewTimeToGo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeToGo == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a root that is not a
      // LinearLayout raises ClassCastException only for an otherwise complete layout.
      return new GoalWeeklyProgressFooterBinding((LinearLayout) rootView, editButton,
          lottieViewCategory, textViewEndDate, textViewFinalStage, textViewGoalName,
          textViewGoalReason, textViewMoneyToGo, textViewTimeToGo);
    }
    // The message is the fixed prefix joined with the resource name of the ID that failed;
    // getResourceName resolves it through the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
