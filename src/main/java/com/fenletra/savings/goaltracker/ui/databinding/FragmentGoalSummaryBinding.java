/*
 * Binds the fragment_goal_summary layout, giving typed access to two subtle action buttons, a
 * disclaimer text and a summary text. Callers either inflate the layout, which then binds it, or
 * bind an existing root. bind finds each of the four views by id in field order and throws, naming
 * the first one that is missing, unless all are present.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.savings.goaltracker.ui.R;

public final class FragmentGoalSummaryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * buttonConfirm and buttonReviewGoal share the ButtonActionSubtleLeft type, so only their ids
   * tell them apart.
   */
  public final ButtonActionSubtleLeft buttonConfirm;

  public final ButtonActionSubtleLeft buttonReviewGoal;

  public final TextView textViewDisclaimer;

  public final TextView textViewGoalSummary;

  private FragmentGoalSummaryBinding(ConstraintLayout rootView,
      ButtonActionSubtleLeft buttonConfirm,
      ButtonActionSubtleLeft buttonReviewGoal, TextView textViewDisclaimer,
      TextView textViewGoalSummary) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.buttonReviewGoal = buttonReviewGoal;
    this.textViewDisclaimer = textViewDisclaimer;
    this.textViewGoalSummary = textViewGoalSummary;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentGoalSummaryBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static FragmentGoalSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout parameters; the addView below attaches
    // it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goal_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGoalSummaryBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The four lookups run in field order, and a null from any of them ends the block with id
    // holding that view's id.
    missingId: {
      id = R.id.buttonConfirm;
      // The lookup's generic return type takes this field type, so a view with this id but a
      // different class fails with ClassCastException here.
      ButtonActionSubtleLeft buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.buttonReviewGoal;
      ButtonActionSubtleLeft buttonReviewGoal = ViewBindings.findChildViewById(rootView, id);
      if (buttonReviewGoal == null) {
        break missingId;
      }

      id = R.id.textViewDisclaimer;
      TextView textViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisclaimer == null) {
        break missingId;
      }

      id = R.id.textViewGoalSummary;
      TextView textViewGoalSummary = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoalSummary == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentGoalSummaryBinding((ConstraintLayout) rootView, buttonConfirm,
          buttonReviewGoal, textViewDisclaimer, textViewGoalSummary);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
