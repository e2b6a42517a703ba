/*
 * Binds a dialog layout with a ScrollView root to typed fields for four buttons and the
 * LinearLayout that holds them. Both inflate overloads finish in bind. bind looks up the cancel,
 * fortnightly, monthly and weekly buttons and then the layout, one after another, and stops at the
 * first id that returns null. The private constructor runs only when all five exist, so each
 * public field is non-null. A missing view raises a NullPointerException naming that view's
 * resource, and later lookups are skipped.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;

public final class DialogGoalAutomationPeriodBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Assigned once from bind's lookup and never changed, like every public field in this class.
   */
  @NonNull
  public final ButtonActionSubtleRight buttonCancel;

  @NonNull
  public final ButtonActionSubtleRight buttonFortnightly;

  @NonNull
  public final ButtonActionSubtleRight buttonMonthly;

  @NonNull
  public final ButtonActionSubtleRight buttonWeekly;

  @NonNull
  public final LinearLayout paymentButtonsLayout;

  @NonNull
  public static DialogGoalAutomationPeriodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoalAutomationPeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only shapes layout parameters,
    // and attaching happens below.
    View root = inflater.inflate(GoalTrackerResources.layout.dialog_goal_automation_period, parent, false);
    if (attachToParent) {
      // A true attachToParent must come with a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only caller, and it passes only views it found.
   */
  private DialogGoalAutomationPeriodBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionSubtleRight buttonCancel,
      @NonNull ButtonActionSubtleRight buttonFortnightly,
      @NonNull ButtonActionSubtleRight buttonMonthly,
      @NonNull ButtonActionSubtleRight buttonWeekly, @NonNull LinearLayout paymentButtonsLayout) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonFortnightly = buttonFortnightly;
    this.buttonMonthly = buttonMonthly;
    this.buttonWeekly = buttonWeekly;
    this.paymentButtonsLayout = paymentButtonsLayout;
  }

  @NonNull
  public static DialogGoalAutomationPeriodBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at a break id names the view that was just
      // not found.
      id = GoalTrackerResources.ViewIds.buttonCancel;
      ButtonActionSubtleRight buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = GoalTrackerResources.ViewIds.buttonFortnightly;
      ButtonActionSubtleRight buttonFortnightly = ViewBindings.findChildViewById(rootView, id);
      if (buttonFortnightly == null) {
        break missingId;
      }

      id = GoalTrackerResources.ViewIds.buttonMonthly;
      ButtonActionSubtleRight buttonMonthly = ViewBindings.findChildViewById(rootView, id);
      if (buttonMonthly == null) {
        break missingId;
      }

      id = GoalTrackerResources.ViewIds.buttonWeekly;
      ButtonActionSubtleRight buttonWeekly = ViewBindings.findChildViewById(rootView, id);
      if (buttonWeekly == null) {
        break missingId;
      }

      // The container comes last, so when a button and the container are both missing, the button
      // is reported.
      id = GoalTrackerResources.ViewIds.payment_buttons_layout;
      LinearLayout paymentButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentButtonsLayout == null) {
        break missingId;
      }

      // Cast to ScrollView only after all lookups pass. A root of another type throws
      // ClassCastException here.
      return new DialogGoalAutomationPeriodBinding((ScrollView) rootView, buttonCancel,
          buttonFortnightly, buttonMonthly, buttonWeekly, paymentButtonsLayout);
    }
    // Example: cancel and fortnightly found, monthly missing. id holds the monthly id, weekly and
    // the layout are never checked, and the error names monthly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
