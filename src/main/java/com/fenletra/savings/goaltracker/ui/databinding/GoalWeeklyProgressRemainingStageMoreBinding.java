/*
 * Binds a layout whose RelativeLayout root is the only view it holds; no child views are looked
 * up. inflate reads the layout and passes the root to bind, which just wraps it.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenletra.savings.goaltracker.ui.R;

public final class GoalWeeklyProgressRemainingStageMoreBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public static GoalWeeklyProgressRemainingStageMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalWeeklyProgressRemainingStageMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parentView, boolean attachToParent) {
    View view = inflater.inflate(R.layout.goal_weekly_progress_remaining_stage_more, parentView, false);
    // attachToParent true requires a non-null parentView; the single-argument overload passes null
    // with false.
    if (attachToParent) {
      parentView.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private GoalWeeklyProgressRemainingStageMoreBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static GoalWeeklyProgressRemainingStageMoreBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into an NPE naming rootView. A non-null view that
    // is not a RelativeLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GoalWeeklyProgressRemainingStageMoreBinding((RelativeLayout) rootView);
  }
}
