/*
 * Holds typed references to the OK button, the image and the amount summary text of the
 * fragment_goal_savings_account layout, so callers use fields instead of repeated lookups. Callers
 * either inflate the layout, which then binds it, or bind a view they already have. Both paths end
 * in bind, which looks up each child by id and builds the holder only when all three are found.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.savings.goaltracker.ui.R;

public final class FragmentGoalSavingsAccountBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and returned by getRoot as its ConstraintLayout type
   * rather than as a plain View.
   */
  private final ConstraintLayout rootView;

  public final ButtonActionDefaultCenter buttonOK;

  public final ImageView imageSuccessOnboarding;

  public final TextView textViewAmountSummary;

  private FragmentGoalSavingsAccountBinding(ConstraintLayout rootView,
      ButtonActionDefaultCenter buttonOK,
      ImageView imageSuccessOnboarding, TextView textViewAmountSummary) {
    this.rootView = rootView;
    this.buttonOK = buttonOK;
    this.imageSuccessOnboarding = imageSuccessOnboarding;
    this.textViewAmountSummary = textViewAmountSummary;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentGoalSavingsAccountBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the view is inflated without parent layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentGoalSavingsAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so the parent still
    // supplies layout parameters and the add happens just below; parent must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_goal_savings_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGoalSavingsAccountBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first null result ends the block, so only that view is
    // reported even if later ones are also absent.
    missingId: {
      id = R.id.buttonOK;
      ButtonActionDefaultCenter buttonOK = ViewBindings.findChildViewById(rootView, id);
      if (buttonOK == null) {
        break missingId;
      }

      id = R.id.imageSuccessOnboarding;
      ImageView imageSuccessOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccessOnboarding == null) {
        break missingId;
      }

      id = R.id.textViewAmountSummary;
      TextView textViewAmountSummary = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountSummary == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new FragmentGoalSavingsAccountBinding((ConstraintLayout) rootView, buttonOK,
          imageSuccessOnboarding, textViewAmountSummary);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
