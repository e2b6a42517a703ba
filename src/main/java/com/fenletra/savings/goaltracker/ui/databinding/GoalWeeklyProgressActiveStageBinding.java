/*
 * Inflates or wraps the active-stage progress layout. It exposes a container, a transfer button, a
 * fireworks animation, a horizontal scroll view, four text views and the RelativeLayout root.
 * inflate delegates to bind, which looks up eight children by ID in field order and throws
 * NullPointerException naming the first one missing. The root is held twice, privately for getRoot
 * and in a public field, and bind sets both to the same object.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds;

public final class GoalWeeklyProgressActiveStageBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * bind fills with the same view.
   */
  private final RelativeLayout rootView_;

  public final LinearLayout activeStageContainer;

  public final ButtonActionEmphasisCenter buttonTransfer;

  public final LottieAnimationView lottieFireworksView;

  /**
   * Not a looked-up child. bind stores the root view itself here, so this is the same object
   * getRoot returns.
   */
  public final RelativeLayout rootView;

  public final HorizontalScrollView scrollview;

  public final TextView textViewDaysToGo;

  public final TextView textViewScheduledPayment;

  public final TextView textViewStageNumber;

  public final TextView textViewStageTarget;

  /**
   * The first parameter backs getRoot and the fifth fills the public rootView field; bind passes
   * the same root in both positions.
   */
  private GoalWeeklyProgressActiveStageBinding(RelativeLayout rootView_,
      LinearLayout activeStageContainer,
      ButtonActionEmphasisCenter buttonTransfer,
      LottieAnimationView lottieFireworksView, RelativeLayout rootView,
      HorizontalScrollView scrollview, TextView textViewDaysToGo,
      TextView textViewScheduledPayment, TextView textViewStageNumber,
      TextView textViewStageTarget) {
    this.rootView_ = rootView_;
    this.activeStageContainer = activeStageContainer;
    this.buttonTransfer = buttonTransfer;
    this.lottieFireworksView = lottieFireworksView;
    this.rootView = rootView;
    this.scrollview = scrollview;
    this.textViewDaysToGo = textViewDaysToGo;
    this.textViewScheduledPayment = textViewScheduledPayment;
    this.textViewStageNumber = textViewStageNumber;
    this.textViewStageTarget = textViewStageTarget;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView_;
  }

  public static GoalWeeklyProgressActiveStageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   */
  public static GoalWeeklyProgressActiveStageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the result as this layout's root, which bind expects, instead of the parent.
    View root = inflater.inflate(GoalTrackerResources.layout.goal_weekly_progress_active_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoalWeeklyProgressActiveStageBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = ViewIds.activeStageContainer;
      LinearLayout activeStageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (activeStageContainer == null) {
        break missingId;
      }

      id = ViewIds.buttonTransfer;
      ButtonActionEmphasisCenter buttonTransfer =
          (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (buttonTransfer == null) {
        break missingId;
      }

      // The animation view is required like the rest, so a layout without it cannot be bound at
      // all.
      id = ViewIds.lottieFireworksView;
      LottieAnimationView lottieFireworksView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieFireworksView == null) {
        break missingId;
      }

      // The local rootView_ is the root cast, and it is passed in the constructor's public
      // rootView position. Because the cast happens here, a root that is not a RelativeLayout
      // throws ClassCastException once the first three lookups succeed and before scrollview is
      // looked up.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = ViewIds.scrollview;
      HorizontalScrollView scrollview =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = ViewIds.textViewDaysToGo;
      TextView textViewDaysToGo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysToGo == null) {
        break missingId;
      }

      id = ViewIds.textViewScheduledPayment;
      TextView textViewScheduledPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewScheduledPayment == null) {
        break missingId;
      }

      id = ViewIds.textViewStageNumber;
      TextView textViewStageNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStageNumber == null) {
        break missingId;
      }

      id = ViewIds.textViewStageTarget;
      TextView textViewStageTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStageTarget == null) {
        break missingId;
      }

      // (RelativeLayout) rootView and rootView_ are the same object, so for any binding built
      // here, getRoot() and the public rootView field are identical.
      return new GoalWeeklyProgressActiveStageBinding((RelativeLayout) rootView,
          activeStageContainer, buttonTransfer, lottieFireworksView, rootView_, scrollview,
          textViewDaysToGo, textViewScheduledPayment, textViewStageNumber, textViewStageTarget);
    }
    // Reached only through a break. id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
