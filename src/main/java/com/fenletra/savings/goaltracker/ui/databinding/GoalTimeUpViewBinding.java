/*
 * Inflates or wraps the goal time-up layout and keeps typed references to its end-goal button, its
 * two text views and its LinearLayout root. Both inflate overloads end in bind. bind checks each
 * required child in a fixed order. It either builds the binding or throws NullPointerException
 * naming the first missing ID. Every field is final, so a binding stays tied to the one view tree
 * it was built from.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds;

public final class GoalTimeUpViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ButtonActionDefaultCenter buttonEndGoal;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  public final LinearLayout goalTimeUpView;

  public final TextView textViewTimeUpAmountSaved;

  public final TextView textViewTimeUpForGoal;

  private GoalTimeUpViewBinding(LinearLayout rootView,
      ButtonActionDefaultCenter buttonEndGoal, LinearLayout goalTimeUpView,
      TextView textViewTimeUpAmountSaved, TextView textViewTimeUpForGoal) {
    this.rootView = rootView;
    this.buttonEndGoal = buttonEndGoal;
    this.goalTimeUpView = goalTimeUpView;
    this.textViewTimeUpAmountSaved = textViewTimeUpAmountSaved;
    this.textViewTimeUpForGoal = textViewTimeUpForGoal;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GoalTimeUpViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  public static GoalTimeUpViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout root rather than the parent. The
    // parent is still supplied so the inflater can build layout params from it.
    View root = inflater.inflate(GoalTrackerResources.layout.goal_time_up_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoalTimeUpViewBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = ViewIds.buttonEndGoal;
      ButtonActionDefaultCenter buttonEndGoal =
          (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (buttonEndGoal == null) {
        break missingId;
      }

      // This cast comes after the button check. A missing button is therefore reported by ID
      // before a root of the wrong type could raise ClassCastException.
      LinearLayout goalTimeUpView = (LinearLayout) rootView;

      id = ViewIds.textViewTimeUpAmountSaved;
      TextView textViewTimeUpAmountSaved = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeUpAmountSaved == null) {
        break missingId;
      }

      id = ViewIds.textViewTimeUpForGoal;
      TextView textViewTimeUpForGoal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeUpForGoal == null) {
        break missingId;
      }

      return new GoalTimeUpViewBinding((LinearLayout) rootView, buttonEndGoal, goalTimeUpView,
          textViewTimeUpAmountSaved, textViewTimeUpForGoal);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
