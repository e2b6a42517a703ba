/*
 * Binds the goal_sub_category_item_view layout: a FrameLayout root holding one title TextView.
 * inflate builds the view and passes it to bind, which casts the root and looks up the single
 * child. getRoot and the public rootView field return the same FrameLayout, because both come from
 * the one view passed to bind.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.savings.goaltracker.ui.R;

public final class GoalSubCategoryItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  private GoalSubCategoryItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootView2, @NonNull TextView textViewTitle) {
    this.root = rootView;
    this.rootView = rootView2;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoalSubCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalSubCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; when attachToParent is true, the manual addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.goal_sub_category_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalSubCategoryItemViewBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type throws ClassCastException even
    // when the title is present. With a single child, no labelled block is needed.
    FrameLayout rootView2 = (FrameLayout) rootView;

    int id = R.id.textViewTitle;
    TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
    if (textViewTitle == null) {
      // The only possible missing view is textViewTitle, so the message always names that id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new GoalSubCategoryItemViewBinding((FrameLayout) rootView, rootView2, textViewTitle);
  }
}
