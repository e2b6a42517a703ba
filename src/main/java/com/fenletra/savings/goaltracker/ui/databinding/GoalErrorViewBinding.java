/*
 * Binds the goal_error_view layout, which exposes no child views, only its LinearLayout root.
 * getRoot and goalErrorView return that same instance. inflate builds the view and bind wraps it
 * without any id lookups.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenletra.savings.goaltracker.ui.R;

public final class GoalErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goalErrorView;

  private GoalErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goalErrorView) {
    this.rootView = rootView;
    this.goalErrorView = goalErrorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here; the later addView call needs parent non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.goal_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalErrorViewBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only checks are this explicit null test and the cast below. The
    // cast throws ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout goalErrorView = (LinearLayout) rootView;
    return new GoalErrorViewBinding((LinearLayout) rootView, goalErrorView);
  }
}
