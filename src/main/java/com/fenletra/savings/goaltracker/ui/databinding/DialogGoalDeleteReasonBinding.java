/*
 * Inflates or wraps the dialog_goal_delete_reason layout and exposes its six
 * ButtonActionSubtleRight buttons, a LinearLayout and a Text20EmphasisLeft title as final fields,
 * with a ScrollView as root. Both inflate overloads end in bind. bind looks up every view by id
 * and throws NullPointerException naming the first id it cannot find. Only after every lookup
 * succeeds does it call the private constructor, so a finished instance never holds a null field.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;

public final class DialogGoalDeleteReasonBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonActionSubtleRight buttonCancel;

  @NonNull
  public final ButtonActionSubtleRight buttonNotAsExpected;

  @NonNull
  public final ButtonActionSubtleRight buttonNotForThisAnymore;

  @NonNull
  public final ButtonActionSubtleRight buttonOtherReason;

  @NonNull
  public final ButtonActionSubtleRight buttonReachedGoal;

  @NonNull
  public final ButtonActionSubtleRight buttonWeeklyTooHigh;

  @NonNull
  public final LinearLayout paymentButtonsLayout;

  @NonNull
  public final Text20EmphasisLeft textViewTitle;

  @NonNull
  public static DialogGoalDeleteReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoalDeleteReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while still returning the inflated root; with true it would return parent, and bind would
    // then search the wrong view.
    View root = inflater.inflate(GoalTrackerResources.layout.dialog_goal_delete_reason, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, after inflation; a true flag with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoalDeleteReasonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so after a break id still names the view that
      // failed; checks run in this order, so if both buttonCancel and textViewTitle are absent,
      // buttonCancel is the one reported.
      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.buttonCancel;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and yields
      // null when no child matches.
      ButtonActionSubtleRight buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.buttonNotAsExpected;
      ButtonActionSubtleRight buttonNotAsExpected = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotAsExpected == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.buttonNotForThisAnymore;
      ButtonActionSubtleRight buttonNotForThisAnymore = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotForThisAnymore == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.buttonOtherReason;
      ButtonActionSubtleRight buttonOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (buttonOtherReason == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.buttonReachedGoal;
      ButtonActionSubtleRight buttonReachedGoal = ViewBindings.findChildViewById(rootView, id);
      if (buttonReachedGoal == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.buttonWeeklyTooHigh;
      ButtonActionSubtleRight buttonWeeklyTooHigh = ViewBindings.findChildViewById(rootView, id);
      if (buttonWeeklyTooHigh == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.payment_buttons_layout;
      LinearLayout paymentButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentButtonsLayout == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.textViewTitle;
      Text20EmphasisLeft textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all eight lookups succeed; a layout with another root
      // type fails here with ClassCastException rather than the missing-view message.
      return new DialogGoalDeleteReasonBinding((ScrollView) rootView, buttonCancel,
          buttonNotAsExpected, buttonNotForThisAnymore, buttonOtherReason, buttonReachedGoal,
          buttonWeeklyTooHigh, paymentButtonsLayout, textViewTitle);
    }
    // Converts the numeric id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same view object that was passed to bind.
    return rootView;
  }

  /**
   * Private, so instances come only through bind, which has already checked every view argument
   * for null.
   */
  private DialogGoalDeleteReasonBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionSubtleRight buttonCancel,
      @NonNull ButtonActionSubtleRight buttonNotAsExpected,
      @NonNull ButtonActionSubtleRight buttonNotForThisAnymore,
      @NonNull ButtonActionSubtleRight buttonOtherReason,
      @NonNull ButtonActionSubtleRight buttonReachedGoal,
      @NonNull ButtonActionSubtleRight buttonWeeklyTooHigh,
      @NonNull LinearLayout paymentButtonsLayout, @NonNull Text20EmphasisLeft textViewTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonNotAsExpected = buttonNotAsExpected;
    this.buttonNotForThisAnymore = buttonNotForThisAnymore;
    this.buttonOtherReason = buttonOtherReason;
    this.buttonReachedGoal = buttonReachedGoal;
    this.buttonWeeklyTooHigh = buttonWeeklyTooHigh;
    this.paymentButtonsLayout = paymentButtonsLayout;
    this.textViewTitle = textViewTitle;
  }
}
