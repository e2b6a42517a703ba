/*
 * Inflates or wraps the fragment_emergency_flow_select layout and holds two ButtonActionSubtleLeft
 * buttons and a TextView under a ConstraintLayout root. inflate calls bind, which looks up the
 * three children by id in a fixed order. The first missing one makes bind throw
 * NullPointerException naming its resource; otherwise it returns an instance whose fields are all
 * non-null.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;

public final class FragmentEmergencyFlowSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionSubtleLeft buttonNo;

  @NonNull
  public final ButtonActionSubtleLeft buttonYes;

  @NonNull
  public final TextView textViewText;

  @NonNull
  public static FragmentEmergencyFlowSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyFlowSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root that bind expects; parent is
    // still used for layout params.
    View root = inflater.inflate(GoalTrackerResources.layout.fragment_emergency_flow_select, parent, false);
    if (attachToParent) {
      // Manual attachment; requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyFlowSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run in the order buttonNo, buttonYes, textViewText, so with buttonNo and
      // textViewText both missing, buttonNo is the one reported.
      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.buttonNo;
      ButtonActionSubtleLeft buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.buttonYes;
      ButtonActionSubtleLeft buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.textViewText;
      TextView textViewText = ViewBindings.findChildViewById(rootView, id);
      if (textViewText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three children were found; another root
      // type throws ClassCastException here.
      return new FragmentEmergencyFlowSelectBinding((ConstraintLayout) rootView, buttonNo,
          buttonYes, textViewText);
    }
    // Reached only by a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentEmergencyFlowSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSubtleLeft buttonNo, @NonNull ButtonActionSubtleLeft buttonYes,
      @NonNull TextView textViewText) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.textViewText = textViewText;
  }
}
