/*
 * Binds the layout R.layout.fragment_goal_category_selection to a LinearLayout root holding a
 * RecyclerView and a title TextView. The inflate overloads build the tree and call bind. bind
 * requires both children by ID and then passes them, with the cast root, to the private
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.savings.goaltracker.ui.R;

public final class FragmentGoalCategorySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public static FragmentGoalCategorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalCategorySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new root that bind expects. Attachment,
    // when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_goal_category_selection, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentGoalCategorySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewCategory, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.recyclerViewCategory = recyclerViewCategory;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentGoalCategorySelectionBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // recyclerViewCategory is checked before textViewTitle, so if both are missing only
      // recyclerViewCategory is reported.
      id = R.id.recyclerViewCategory;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentGoalCategorySelectionBinding((LinearLayout) rootView,
          recyclerViewCategory, textViewTitle);
    }
    // id holds whichever of the two IDs failed, and its resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
