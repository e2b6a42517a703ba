/*
 * Inflates or wraps the emergency_achievement_progress_view layout and holds its ProgressBar and
 * ImageView beneath a RelativeLayout root. inflate always routes through bind. bind looks up both
 * children by id; the first one absent makes it throw NullPointerException with that view's
 * resource name, and otherwise it returns a binding whose fields are all non-null.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;

public final class EmergencyAchievementProgressViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public static EmergencyAchievementProgressViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyAchievementProgressViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root; attaching, if asked for,
    // follows below and needs a non-null parent.
    View root = inflater.inflate(GoalTrackerResources.layout.emergency_achievement_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyAchievementProgressViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The lookup covers rootView's children only; circularProgressbar is checked before
      // imageBadge, which decides the reported id when both are missing.
      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.circularProgressbar;
      ProgressBar circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.imageBadge;
      ImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // were found.
      return new EmergencyAchievementProgressViewBinding((RelativeLayout) rootView,
          circularProgressbar, imageBadge);
    }
    // Builds the message from the id stored by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private EmergencyAchievementProgressViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar circularProgressbar, @NonNull ImageView imageBadge) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
    this.imageBadge = imageBadge;
  }
}
