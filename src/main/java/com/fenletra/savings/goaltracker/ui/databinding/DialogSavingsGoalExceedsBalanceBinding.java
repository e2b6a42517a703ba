/*
 * Inflates or wraps the dialog_savings_goal_exceeds_balance layout, whose root is a LinearLayout,
 * and holds three ButtonActionSubtleRight buttons and two TextViews as final fields. inflate
 * always ends in bind. bind checks each id in turn, throws NullPointerException with the resource
 * name of the first missing one, and otherwise builds the instance through the private
 * constructor.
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

import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;

public final class DialogSavingsGoalExceedsBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionSubtleRight buttonCancel;

  @NonNull
  public final ButtonActionSubtleRight buttonMaybeLater;

  @NonNull
  public final ButtonActionSubtleRight buttonSetAnotherGoal;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public static DialogSavingsGoalExceedsBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavingsGoalExceedsBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; parent only
    // supplies layout params here.
    View root = inflater.inflate(GoalTrackerResources.layout.dialog_savings_goal_exceeds_balance, parent, false);
    if (attachToParent) {
      // Attachment happens only on request, and a true flag needs a non-null parent or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavingsGoalExceedsBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is set before every search so the error path can report which view was absent; with
      // buttonCancel present and textViewMessage missing, the message names textViewMessage.
      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.buttonCancel;
      ButtonActionSubtleRight buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.buttonMaybeLater;
      ButtonActionSubtleRight buttonMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonMaybeLater == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.buttonSetAnotherGoal;
      ButtonActionSubtleRight buttonSetAnotherGoal = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetAnotherGoal == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only when all five views exist; a different root type
      // throws ClassCastException here.
      return new DialogSavingsGoalExceedsBalanceBinding((LinearLayout) rootView, buttonCancel,
          buttonMaybeLater, buttonSetAnotherGoal, textViewMessage, textViewTitle);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private constructor; bind is the single path that creates an instance.
   */
  private DialogSavingsGoalExceedsBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSubtleRight buttonCancel,
      @NonNull ButtonActionSubtleRight buttonMaybeLater,
      @NonNull ButtonActionSubtleRight buttonSetAnotherGoal, @NonNull TextView textViewMessage,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonMaybeLater = buttonMaybeLater;
    this.buttonSetAnotherGoal = buttonSetAnotherGoal;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }
}
