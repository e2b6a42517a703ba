/*
 * Binds the fragment_goal_sub_category_input layout, giving typed access to a title text and a
 * Material text field made of a TextInputLayout and its TextInputEditText. inflate builds the view
 * tree and hands it to bind, which finds the three views by id beneath the root. If any of them is
 * absent, bind fails with that view's resource name.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.savings.goaltracker.ui.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentGoalSubCategoryInputBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The editable input itself; its TextInputLayout wrapper is held in its own field, and bind
   * requires both.
   */
  public final TextInputEditText editTextSomethingElse;

  public final TextInputLayout textInputLayoutSomethingElse;

  public final TextView textViewTitle;

  private FragmentGoalSubCategoryInputBinding(LinearLayout rootView,
      TextInputEditText editTextSomethingElse,
      TextInputLayout textInputLayoutSomethingElse, TextView textViewTitle) {
    this.rootView = rootView;
    this.editTextSomethingElse = editTextSomethingElse;
    this.textInputLayoutSomethingElse = textInputLayoutSomethingElse;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentGoalSubCategoryInputBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentGoalSubCategoryInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goal_sub_category_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGoalSubCategoryInputBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first null ends the block, so only that view is named in
    // the error.
    missingId: {
      id = R.id.editTextSomethingElse;
      TextInputEditText editTextSomethingElse = ViewBindings.findChildViewById(rootView, id);
      if (editTextSomethingElse == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSomethingElse;
      TextInputLayout textInputLayoutSomethingElse = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSomethingElse == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentGoalSubCategoryInputBinding((LinearLayout) rootView, editTextSomethingElse,
          textInputLayoutSomethingElse, textViewTitle);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
