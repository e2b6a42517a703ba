/*
 * Binds a dialog layout with a ScrollView root to typed fields for four buttons and the
 * LinearLayout that holds them. The inflate overloads both end in bind. bind looks up the cancel,
 * catch-up-later, extend and increase buttons and then the layout, in that order, stopping at the
 * first id it cannot find. Only when all five are present does bind call the private constructor,
 * so every public field is non-null. A failed lookup becomes a NullPointerException carrying that
 * view's resource name, and the lookups after it are skipped.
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

public final class DialogGoalAutomationAdjustBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Set once from bind's lookup and never reassigned. The same holds for the other buttons and the
   * layout below.
   */
  @NonNull
  public final ButtonActionSubtleRight buttonCancel;

  @NonNull
  public final ButtonActionSubtleRight buttonCatchUpLater;

  @NonNull
  public final ButtonActionSubtleRight buttonExtend;

  @NonNull
  public final ButtonActionSubtleRight buttonIncrease;

  @NonNull
  public final LinearLayout paymentButtonsLayout;

  @NonNull
  public static DialogGoalAutomationAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoalAutomationAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; a given parent only provides layout parameters, and
    // attaching is done by hand.
    View root = inflater.inflate(GoalTrackerResources.layout.dialog_goal_automation_adjust, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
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
   * Private: instances come only from bind, after all five lookups have returned views.
   */
  private DialogGoalAutomationAdjustBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionSubtleRight buttonCancel,
      @NonNull ButtonActionSubtleRight buttonCatchUpLater,
      @NonNull ButtonActionSubtleRight buttonExtend,
      @NonNull ButtonActionSubtleRight buttonIncrease,
      @NonNull LinearLayout paymentButtonsLayout) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonCatchUpLater = buttonCatchUpLater;
    this.buttonExtend = buttonExtend;
    this.buttonIncrease = buttonIncrease;
    this.paymentButtonsLayout = paymentButtonsLayout;
  }

  @NonNull
  public static DialogGoalAutomationAdjustBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The lookup order here fixes which id is reported when several views are missing: the
      // earliest one in this sequence wins.
      id = GoalTrackerResources.ViewIds.buttonCancel;
      ButtonActionSubtleRight buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = GoalTrackerResources.ViewIds.buttonCatchUpLater;
      ButtonActionSubtleRight buttonCatchUpLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonCatchUpLater == null) {
        break missingId;
      }

      id = GoalTrackerResources.ViewIds.buttonExtend;
      ButtonActionSubtleRight buttonExtend = ViewBindings.findChildViewById(rootView, id);
      if (buttonExtend == null) {
        break missingId;
      }

      id = GoalTrackerResources.ViewIds.buttonIncrease;
      ButtonActionSubtleRight buttonIncrease = ViewBindings.findChildViewById(rootView, id);
      if (buttonIncrease == null) {
        break missingId;
      }

      // The container is looked up last, after its buttons, so a layout lacking both a button and
      // the container reports the button.
      id = GoalTrackerResources.ViewIds.payment_buttons_layout;
      LinearLayout paymentButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentButtonsLayout == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every lookup succeeds. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogGoalAutomationAdjustBinding((ScrollView) rootView, buttonCancel,
          buttonCatchUpLater, buttonExtend, buttonIncrease, paymentButtonsLayout);
    }
    // Example: cancel and catch-up-later found, extend missing. id holds the extend id, increase
    // and the layout are never checked, and the message names extend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
