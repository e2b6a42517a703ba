/*
 * Binds the fragment_goal_sub_category_selection layout, exposing its RecyclerView and title text
 * as typed fields. inflate builds the layout and hands the root to bind, which finds both views by
 * id beneath it and returns the holder only if both are present.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.savings.goaltracker.ui.R;

public final class FragmentGoalSubCategorySelectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Only the list view is held here, with no adapter or layout manager attached.
   */
  public final RecyclerView recyclerViewSubCategory;

  public final TextView textViewTitle;

  private FragmentGoalSubCategorySelectionBinding(LinearLayout rootView,
      RecyclerView recyclerViewSubCategory, TextView textViewTitle) {
    this.rootView = rootView;
    this.recyclerViewSubCategory = recyclerViewSubCategory;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentGoalSubCategorySelectionBinding inflate(LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  public static FragmentGoalSubCategorySelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goal_sub_category_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGoalSubCategorySelectionBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The list is looked up before the title; the first absent one breaks out with id naming it.
    missingId: {
      id = R.id.recyclerViewSubCategory;
      RecyclerView recyclerViewSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubCategory == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentGoalSubCategorySelectionBinding((LinearLayout) rootView,
          recyclerViewSubCategory, textViewTitle);
    }
    // getResourceName gives the readable name of the id that failed, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
