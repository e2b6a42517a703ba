/*
 * Binds the fragment_goal_time_frame layout, exposing two subtle action buttons, one for a date
 * and one for a year and month, plus a title text. inflate builds the layout and defers to bind,
 * which finds the three views by id and builds the holder only when none is missing.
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

public final class FragmentGoalTimeFrameBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Both buttons share the ButtonActionSubtleLeft type, so only their ids distinguish them.
   */
  public final ButtonActionSubtleLeft buttonDate;

  public final ButtonActionSubtleLeft buttonYearMonth;

  public final TextView textViewTitle;

  private FragmentGoalTimeFrameBinding(ConstraintLayout rootView,
      ButtonActionSubtleLeft buttonDate,
      ButtonActionSubtleLeft buttonYearMonth, TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonDate = buttonDate;
    this.buttonYearMonth = buttonYearMonth;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentGoalTimeFrameBinding inflate(LayoutInflater inflater) {
    // A null parent gives no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  public static FragmentGoalTimeFrameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the explicit addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goal_time_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGoalTimeFrameBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first null one ends the block, so only that view is
    // reported.
    missingId: {
      id = R.id.buttonDate;
      ButtonActionSubtleLeft buttonDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonDate == null) {
        break missingId;
      }

      id = R.id.buttonYearMonth;
      ButtonActionSubtleLeft buttonYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (buttonYearMonth == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentGoalTimeFrameBinding((ConstraintLayout) rootView, buttonDate,
          buttonYearMonth, textViewTitle);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
