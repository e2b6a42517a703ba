/*
 * Binds the start-stage layout, giving typed access to its stage icon and stage number text under
 * a RelativeLayout root. Inflation always goes through bind, which resolves the icon first and
 * then the number. bind either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.savings.goaltracker.ui.R;

public final class GoalWeeklyProgressStartStageBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewStageIcon;

  @NonNull
  public final TextView textViewStageNumber;

  @NonNull
  public static GoalWeeklyProgressStartStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalWeeklyProgressStartStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentView, boolean attachToParent) {
    // Inflating against parentView without attaching keeps the parent's layout params while
    // returning the stage root itself, which is what bind needs.
    View view = inflater.inflate(R.layout.goal_weekly_progress_start_stage, parentView, false);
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

  private GoalWeeklyProgressStartStageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewStageIcon, @NonNull TextView textViewStageNumber) {
    this.rootView = rootView;
    this.imageViewStageIcon = imageViewStageIcon;
    this.textViewStageNumber = textViewStageNumber;
  }

  @NonNull
  public static GoalWeeklyProgressStartStageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageViewStageIcon;
      ImageView imageViewStageIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (imageViewStageIcon == null) {
        break missingId;
      }

      id = R.id.textViewStageNumber;
      // Each lookup result is cast to its declared widget type, so a view with this id but another
      // class throws ClassCastException rather than being skipped.
      TextView textViewStageNumber = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (textViewStageNumber == null) {
        break missingId;
      }

      return new GoalWeeklyProgressStartStageBinding((RelativeLayout) rootView, imageViewStageIcon,
          textViewStageNumber);
    }
    // If imageViewStageIcon is absent, the number is never looked up and the message names only
    // the icon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
