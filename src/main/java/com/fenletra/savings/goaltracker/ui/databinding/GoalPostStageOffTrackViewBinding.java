/*
 * Binds the goal_post_stage_off_track_view layout: a LinearLayout root with a RecyclerView for
 * goal history and a Text20Center title. inflate builds the view and passes it to bind, which
 * finds the two children by id and fails on the first that is absent. The binding sets no adapter
 * or layout manager on the RecyclerView; it only holds the reference. getRoot and
 * goalPostStageOffTrackView return the same LinearLayout.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.savings.goaltracker.ui.R;

public final class GoalPostStageOffTrackViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goalHistoryHolder;

  @NonNull
  public final Text20Center goalOffTrackTitle;

  @NonNull
  public final LinearLayout goalPostStageOffTrackView;

  private GoalPostStageOffTrackViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goalHistoryHolder, @NonNull Text20Center goalOffTrackTitle,
      @NonNull LinearLayout goalPostStageOffTrackView) {
    this.rootView = rootView;
    this.goalHistoryHolder = goalHistoryHolder;
    this.goalOffTrackTitle = goalOffTrackTitle;
    this.goalPostStageOffTrackView = goalPostStageOffTrackView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalPostStageOffTrackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalPostStageOffTrackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView runs separately and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.goal_post_stage_off_track_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalPostStageOffTrackViewBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.goalHistoryHolder;
      RecyclerView goalHistoryHolder = ViewBindings.findChildViewById(rootView, id);
      if (goalHistoryHolder == null) {
        break missingId;
      }

      id = R.id.goalOffTrackTitle;
      Text20Center goalOffTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalOffTrackTitle == null) {
        break missingId;
      }

      // This cast runs after both lookups. A missing child is therefore reported by id before a
      // root of the wrong type would throw ClassCastException.
      LinearLayout goalPostStageOffTrackView = (LinearLayout) rootView;

      return new GoalPostStageOffTrackViewBinding((LinearLayout) rootView, goalHistoryHolder,
          goalOffTrackTitle, goalPostStageOffTrackView);
    }
    // With both children missing, id still holds goalHistoryHolder's id, because that lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
