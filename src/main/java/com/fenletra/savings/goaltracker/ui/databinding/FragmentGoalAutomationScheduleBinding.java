/*
 * Binds the layout R.layout.fragment_goal_automation_schedule to a ConstraintLayout root holding
 * four ButtonActionSubtleLeft choices and two TextViews. Each inflate overload creates the tree
 * with attachment turned off, adds it to parent only when asked, and then calls bind. bind is also
 * the entry point for a view inflated elsewhere from the same layout. It checks the six child IDs
 * in alphabetical order and builds the immutable holder only when all six are present.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.savings.goaltracker.ui.R;

/**
 * Holds final references only, so a new binding is needed whenever the layout is inflated again.
 */
public final class FragmentGoalAutomationScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionSubtleLeft buttonAlreadyAutomated;

  @NonNull
  public final ButtonActionSubtleLeft buttonAnotherDate;

  @NonNull
  public final ButtonActionSubtleLeft buttonNonAutomated;

  @NonNull
  public final ButtonActionSubtleLeft buttonPayday;

  @NonNull
  public final TextView textPayDaySuggestion;

  @NonNull
  public final TextView textSchedulePaymentsTime;

  @NonNull
  public static FragmentGoalAutomationScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root has no parent, so its layout attributes take effect only after a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalAutomationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the ConstraintLayout root. Returning parent
    // instead would make bind search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_goal_automation_schedule, parent, false);
    if (attachToParent) {
      // attachToParent together with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * bind is the only caller, and it passes arguments in the same order as the parameters. The four
   * ButtonActionSubtleLeft parameters and the two TextView parameters are interchangeable to the
   * compiler, so reordering the arguments would mislabel views without an error.
   */
  private FragmentGoalAutomationScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSubtleLeft buttonAlreadyAutomated,
      @NonNull ButtonActionSubtleLeft buttonAnotherDate,
      @NonNull ButtonActionSubtleLeft buttonNonAutomated,
      @NonNull ButtonActionSubtleLeft buttonPayday, @NonNull TextView textPayDaySuggestion,
      @NonNull TextView textSchedulePaymentsTime) {
    this.rootView = rootView;
    this.buttonAlreadyAutomated = buttonAlreadyAutomated;
    this.buttonAnotherDate = buttonAnotherDate;
    this.buttonNonAutomated = buttonNonAutomated;
    this.buttonPayday = buttonPayday;
    this.textPayDaySuggestion = textPayDaySuggestion;
    this.textSchedulePaymentsTime = textSchedulePaymentsTime;
  }

  @NonNull
  public static FragmentGoalAutomationScheduleBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order is buttonAlreadyAutomated, buttonAnotherDate, buttonNonAutomated, buttonPayday,
      // then the two texts. If buttonPayday and textPayDaySuggestion are both missing, the message
      // names buttonPayday.
      id = R.id.buttonAlreadyAutomated;
      ButtonActionSubtleLeft buttonAlreadyAutomated = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlreadyAutomated == null) {
        break missingId;
      }

      id = R.id.buttonAnotherDate;
      ButtonActionSubtleLeft buttonAnotherDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnotherDate == null) {
        break missingId;
      }

      id = R.id.buttonNonAutomated;
      ButtonActionSubtleLeft buttonNonAutomated = ViewBindings.findChildViewById(rootView, id);
      if (buttonNonAutomated == null) {
        break missingId;
      }

      id = R.id.buttonPayday;
      ButtonActionSubtleLeft buttonPayday = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayday == null) {
        break missingId;
      }

      id = R.id.textPayDaySuggestion;
      TextView textPayDaySuggestion = ViewBindings.findChildViewById(rootView, id);
      if (textPayDaySuggestion == null) {
        break missingId;
      }

      id = R.id.textSchedulePaymentsTime;
      TextView textSchedulePaymentsTime = ViewBindings.findChildViewById(rootView, id);
      if (textSchedulePaymentsTime == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentGoalAutomationScheduleBinding((ConstraintLayout) rootView,
          buttonAlreadyAutomated, buttonAnotherDate, buttonNonAutomated, buttonPayday,
          textPayDaySuggestion, textSchedulePaymentsTime);
    }
    // The exception reports the resource name of the last ID assigned, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
