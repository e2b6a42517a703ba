/*
 * Binds the fragment_goal_state layout, which holds a progress bar and seven nested state views,
 * each wrapped in its own child binding. bind finds each nested root by id and passes it to that
 * child's bind, so a failure can come from this layout or from a nested one. The root is held
 * twice: as the private rootView_, which getRoot returns, and as the public rootView field. bind
 * passes the same cast view for both, so the two always refer to one object.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.fenletra.savings.goaltracker.ui.R;

public final class FragmentGoalStateBinding implements ViewBinding {
  private final RelativeLayout rootView_;

  /**
   * Child binding for the nested empty-state layout; the other six Goal*ViewBinding fields follow
   * the same pattern, each for its own nested layout.
   */
  public final GoalEmptyViewBinding goalEmptyView;

  public final GoalErrorViewBinding goalErrorView;

  public final GoalOffTrackViewBinding goalOffTrackView;

  public final GoalPostStageOffTrackViewBinding goalPostStageOffTrackView;

  public final GoalSimpleViewBinding goalSimpleView;

  public final GoalStageViewBinding goalStageView;

  public final GoalTimeUpViewBinding goalTimeUpView;

  /**
   * The only direct widget here; it is kept as itself rather than wrapped in a child binding.
   */
  public final ProgressBar progressbar;

  /**
   * Public alias of the root layout, the same object that getRoot returns.
   */
  public final RelativeLayout rootView;

  private FragmentGoalStateBinding(RelativeLayout rootView,
      GoalEmptyViewBinding goalEmptyView, GoalErrorViewBinding goalErrorView,
      GoalOffTrackViewBinding goalOffTrackView,
      GoalPostStageOffTrackViewBinding goalPostStageOffTrackView,
      GoalSimpleViewBinding goalSimpleView, GoalStageViewBinding goalStageView,
      GoalTimeUpViewBinding goalTimeUpView, ProgressBar progressbar,
      RelativeLayout rootView_) {
    // Parameter and field names cross here: the first parameter fills rootView_ and the last fills
    // rootView, and both fields match only because bind supplies the same view for each.
    this.rootView_ = rootView;
    this.goalEmptyView = goalEmptyView;
    this.goalErrorView = goalErrorView;
    this.goalOffTrackView = goalOffTrackView;
    this.goalPostStageOffTrackView = goalPostStageOffTrackView;
    this.goalSimpleView = goalSimpleView;
    this.goalStageView = goalStageView;
    this.goalTimeUpView = goalTimeUpView;
    this.progressbar = progressbar;
    this.rootView = rootView_;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView_;
  }

  public static FragmentGoalStateBinding inflate(LayoutInflater inflater) {
    // A null parent gives no layout parameters from a container and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentGoalStateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater; parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.fragment_goal_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGoalStateBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first absent view ends the block and is the only one
    // reported.
    missingId: {
      id = R.id.goalEmptyView;
      View goalEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (goalEmptyView == null) {
        break missingId;
      }
      // The child bind runs before the next sibling is looked up, so any failure inside it
      // surfaces here before later siblings are checked.
      GoalEmptyViewBinding binding_goalEmptyView = GoalEmptyViewBinding.bind(goalEmptyView);

      id = R.id.goalErrorView;
      View goalErrorView = ViewBindings.findChildViewById(rootView, id);
      if (goalErrorView == null) {
        break missingId;
      }
      GoalErrorViewBinding binding_goalErrorView = GoalErrorViewBinding.bind(goalErrorView);

      id = R.id.goalOffTrackView;
      View goalOffTrackView = ViewBindings.findChildViewById(rootView, id);
      if (goalOffTrackView == null) {
        break missingId;
      }
      GoalOffTrackViewBinding binding_goalOffTrackView = GoalOffTrackViewBinding.bind(goalOffTrackView);

      id = R.id.goalPostStageOffTrackView;
      View goalPostStageOffTrackView = ViewBindings.findChildViewById(rootView, id);
      if (goalPostStageOffTrackView == null) {
        break missingId;
      }
      GoalPostStageOffTrackViewBinding binding_goalPostStageOffTrackView = GoalPostStageOffTrackViewBinding.bind(goalPostStageOffTrackView);

      id = R.id.goalSimpleView;
      View goalSimpleView = ViewBindings.findChildViewById(rootView, id);
      if (goalSimpleView == null) {
        break missingId;
      }
      GoalSimpleViewBinding binding_goalSimpleView = GoalSimpleViewBinding.bind(goalSimpleView);

      id = R.id.goalStageView;
      View goalStageView = ViewBindings.findChildViewById(rootView, id);
      if (goalStageView == null) {
        break missingId;
      }
      GoalStageViewBinding binding_goalStageView = GoalStageViewBinding.bind(goalStageView);

      id = R.id.goalTimeUpView;
      View goalTimeUpView = ViewBindings.findChildViewById(rootView, id);
      if (goalTimeUpView == null) {
        break missingId;
      }
      GoalTimeUpViewBinding binding_goalTimeUpView = GoalTimeUpViewBinding.bind(goalTimeUpView);

      id = R.id.progressbar;
      // The field type sets what the generic lookup returns, so a view with this id but another
      // class fails with ClassCastException at this assignment.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // This is the same cast as the first constructor argument below, so both root fields end up
      // holding this one view.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new FragmentGoalStateBinding((RelativeLayout) rootView, binding_goalEmptyView,
          binding_goalErrorView, binding_goalOffTrackView, binding_goalPostStageOffTrackView,
          binding_goalSimpleView, binding_goalStageView, binding_goalTimeUpView, progressbar,
          rootView_);
    }
    // id still names the lookup that failed, and getResourceName turns it into a readable
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
