/*
 * Binds the layout R.layout.fragment_goal_cost to a LinearLayout root holding an AmountEditText, a
 * Material TextInputLayout and a title TextView. Both inflate overloads create the tree without
 * attaching, optionally add it to parent, and then pass the root to bind. bind resolves the three
 * children by ID, in name order, and either builds the holder or throws naming the first child
 * that is missing.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.feature.payments.widget.AmountEditText;
import com.fenletra.savings.goaltracker.ui.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentGoalCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by its own ID rather than through textInputLayoutAmount, so the layout must give both
   * of them IDs.
   */
  @NonNull
  public final AmountEditText editTextAmount;

  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public static FragmentGoalCostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back unattached and without parent-generated layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes the inflater return the new LinearLayout itself, which bind
    // needs to find the children and to cast.
    View root = inflater.inflate(R.layout.fragment_goal_cost, parent, false);
    if (attachToParent) {
      // This dereference throws NullPointerException when attachToParent is true but parent is
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentGoalCostBinding(@NonNull LinearLayout rootView,
      @NonNull AmountEditText editTextAmount, @NonNull TextInputLayout textInputLayoutAmount,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.editTextAmount = editTextAmount;
    this.textInputLayoutAmount = textInputLayoutAmount;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentGoalCostBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // editTextAmount is checked first. If it and textViewTitle are both missing, the exception
      // names editTextAmount.
      id = R.id.editTextAmount;
      AmountEditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAmount;
      TextInputLayout textInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentGoalCostBinding((LinearLayout) rootView, editTextAmount,
          textInputLayoutAmount, textViewTitle);
    }
    // id holds the ID that was not found, and getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
