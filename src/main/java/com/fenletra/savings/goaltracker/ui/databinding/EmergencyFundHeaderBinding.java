/*
 * Inflates or wraps the emergency_fund_header layout and holds a ButtonActionEmphasisCenter, an
 * ImageView, four styled text views and a plain View, with a ConstraintLayout root. bind looks the
 * children up by id, throws NullPointerException naming the first missing one, and passes the
 * results to the private constructor. Unlike the other children, emergencyHeader is not looked up:
 * it is the root itself, so getRoot and the emergencyHeader field return the same object.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.honeycomb.textstyle.Text32Center;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;

public final class EmergencyFundHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter buttonTopUp;

  /**
   * Public alias of the root view, set from the cast of rootView rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout emergencyHeader;

  @NonNull
  public final ImageView imageEmergencyFund;

  @NonNull
  public final Text32Center textViewAmount;

  @NonNull
  public final Text16SecondaryCenter textViewSubtitle;

  @NonNull
  public final Text16SecondaryCenter textViewSubtitle1;

  @NonNull
  public final Text20Center textViewTitle;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public static EmergencyFundHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyFundHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root while parent still supplies
    // layout params.
    View root = inflater.inflate(GoalTrackerResources.layout.emergency_fund_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyFundHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is recorded before each search so a break leaves the name of the missing view
      // available; buttonTopUp is checked first.
      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.buttonTopUp;
      ButtonActionEmphasisCenter buttonTopUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonTopUp == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById does not match rootView itself; this
      // cast runs before the remaining lookups, so a wrong root type throws ClassCastException
      // even when a later child is missing.
      ConstraintLayout emergencyHeader = (ConstraintLayout) rootView;

      // Resetting id here matters: the emergencyHeader step set none, so id still held
      // buttonTopUp's id until now.
      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.imageEmergencyFund;
      ImageView imageEmergencyFund = ViewBindings.findChildViewById(rootView, id);
      if (imageEmergencyFund == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.textViewAmount;
      Text32Center textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.textViewSubtitle;
      Text16SecondaryCenter textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.textViewSubtitle1;
      Text16SecondaryCenter textViewSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle1 == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.textViewTitle;
      Text20Center textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The second cast of rootView repeats the earlier one and cannot fail once that one passed.
      return new EmergencyFundHeaderBinding((ConstraintLayout) rootView, buttonTopUp,
          emergencyHeader, imageEmergencyFund, textViewAmount, textViewSubtitle,
          textViewSubtitle1, textViewTitle, viewSeparator);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private EmergencyFundHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionEmphasisCenter buttonTopUp,
      @NonNull ConstraintLayout emergencyHeader, @NonNull ImageView imageEmergencyFund,
      @NonNull Text32Center textViewAmount, @NonNull Text16SecondaryCenter textViewSubtitle,
      @NonNull Text16SecondaryCenter textViewSubtitle1, @NonNull Text20Center textViewTitle,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.buttonTopUp = buttonTopUp;
    // Holds the same reference as rootView, so changes through either affect one view.
    this.emergencyHeader = emergencyHeader;
    this.imageEmergencyFund = imageEmergencyFund;
    this.textViewAmount = textViewAmount;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewSubtitle1 = textViewSubtitle1;
    this.textViewTitle = textViewTitle;
    this.viewSeparator = viewSeparator;
  }
}
