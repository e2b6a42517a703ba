/*
 * Inflates or wraps the post-stage off-track screen. It exposes a transfer button, a subtle
 * options button, title and body text, four week ImageViews and the ConstraintLayout root. inflate
 * always inflates detached, attaches by hand if asked, then passes the view to bind. bind looks up
 * the eight children in field order and reuses one id variable, so the failure path after the
 * labelled block can report exactly which lookup came back null. Nothing is cached, and each bind
 * call performs fresh lookups.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.honeycomb.textstyle.Text32EmphasisCenter;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds;

public final class GoalWeeklyPostStageOfftrackBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The cast in bind must match the class the layout declares under this ID, or ClassCastException
   * is thrown instead of the missing-view error.
   */
  public final ButtonActionEmphasisCenter buttonTransfer;

  public final Text20Center offTrackLackOfWeeks;

  /**
   * A different button class from buttonTransfer, so the two cannot share a cast or be swapped
   * between layouts.
   */
  public final ButtonActionSubtleCenter otherOptions;

  public final Text32EmphasisCenter postStageOffTrackTitle;

  public final ImageView week1;

  public final ImageView week2;

  public final ImageView week3;

  public final ImageView week4;

  private GoalWeeklyPostStageOfftrackBinding(ConstraintLayout rootView,
      ButtonActionEmphasisCenter buttonTransfer,
      Text20Center offTrackLackOfWeeks, ButtonActionSubtleCenter otherOptions,
      Text32EmphasisCenter postStageOffTrackTitle, ImageView week1,
      ImageView week2, ImageView week3, ImageView week4) {
    this.rootView = rootView;
    this.buttonTransfer = buttonTransfer;
    this.offTrackLackOfWeeks = offTrackLackOfWeeks;
    this.otherOptions = otherOptions;
    this.postStageOffTrackTitle = postStageOffTrackTitle;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes are not turned into layout params until some
   * caller adds it to a parent.
   */
  public static GoalWeeklyPostStageOfftrackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GoalWeeklyPostStageOfftrackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the result as this layout's root; attaching happens below through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(GoalTrackerResources.layout.goal_weekly_post_stage_offtrack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoalWeeklyPostStageOfftrackBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = ViewIds.buttonTransfer;
      // Each cast is checked only at runtime. A view of another class under this ID throws
      // ClassCastException before the null check runs.
      ButtonActionEmphasisCenter buttonTransfer =
          (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (buttonTransfer == null) {
        break missingId;
      }

      id = ViewIds.offTrackLackOfWeeks;
      Text20Center offTrackLackOfWeeks = (Text20Center) ViewBindings.findChildViewById(rootView, id);
      if (offTrackLackOfWeeks == null) {
        break missingId;
      }

      id = ViewIds.otherOptions;
      ButtonActionSubtleCenter otherOptions =
          (ButtonActionSubtleCenter) ViewBindings.findChildViewById(rootView, id);
      if (otherOptions == null) {
        break missingId;
      }

      id = ViewIds.postStageOffTrackTitle;
      Text32EmphasisCenter postStageOffTrackTitle =
          (Text32EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (postStageOffTrackTitle == null) {
        break missingId;
      }

      // The week IDs are the same ViewIds constants the history row binding looks up, so both
      // layouts must declare them.
      id = ViewIds.week1;
      ImageView week1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (week1 == null) {
        break missingId;
      }

      id = ViewIds.week2;
      ImageView week2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (week2 == null) {
        break missingId;
      }

      id = ViewIds.week3;
      ImageView week3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (week3 == null) {
        break missingId;
      }

      id = ViewIds.week4;
      ImageView week4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (week4 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views; the root is cast here last.
      return new GoalWeeklyPostStageOfftrackBinding((ConstraintLayout) rootView, buttonTransfer,
          offTrackLackOfWeeks, otherOptions, postStageOffTrackTitle, week1, week2, week3, week4);
    }
    // Example: if only postStageOffTrackTitle is absent, the first three checks pass, and id is
    // set to ViewIds.postStageOffTrackTitle. That lookup returns null, and the message names that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
