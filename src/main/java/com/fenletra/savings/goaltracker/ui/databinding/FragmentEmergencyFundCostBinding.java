/*
 * Inflates or wraps the fragment_emergency_fund_cost layout and holds its TextField and Text24Left
 * title beneath a LinearLayout root. inflate always ends in bind, which looks up both views by id.
 * bind throws NullPointerException with the resource name of the first view it cannot find, and
 * otherwise builds the binding through the private constructor.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textfield.TextField;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;

public final class FragmentEmergencyFundCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextField editTextAmount;

  @NonNull
  public final Text24Left textViewTitle;

  @NonNull
  public static FragmentEmergencyFundCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyFundCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which is the
    // view bind must receive.
    View root = inflater.inflate(GoalTrackerResources.layout.fragment_emergency_fund_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyFundCostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // editTextAmount is checked before textViewTitle, so when both are absent the reported id is
      // editTextAmount.
      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.editTextAmount;
      TextField editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.textViewTitle;
      Text24Left textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast is reached only after both lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentEmergencyFundCostBinding((LinearLayout) rootView, editTextAmount,
          textViewTitle);
    }
    // id holds the id whose search returned null, and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentEmergencyFundCostBinding(@NonNull LinearLayout rootView,
      @NonNull TextField editTextAmount, @NonNull Text24Left textViewTitle) {
    this.rootView = rootView;
    this.editTextAmount = editTextAmount;
    this.textViewTitle = textViewTitle;
  }
}
