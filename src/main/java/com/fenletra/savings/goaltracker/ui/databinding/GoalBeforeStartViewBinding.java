/*
 * Binds the goal_before_start_view layout, giving typed access to a center guideline, a Lottie
 * countdown animation and two styled texts. inflate builds the layout and hands the root to bind.
 * bind finds all four children by id in field order and builds the holder only when each is
 * present. Each field type also decides the class that view must have, since the lookup result is
 * cast on assignment.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.savings.goaltracker.ui.R;

public final class GoalBeforeStartViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A guideline is a ConstraintLayout positioning helper that draws nothing, yet bind still
   * requires it like any other view.
   */
  public final Guideline guidelineCenter;

  public final LottieAnimationView lottieViewCountdown;

  /**
   * Typed to the project's Text24Center style class, so a plain TextView with this id would not
   * bind.
   */
  public final Text24Center textViewCountdown;

  public final Text16Center textViewScheduledPayment;

  private GoalBeforeStartViewBinding(ConstraintLayout rootView,
      Guideline guidelineCenter, LottieAnimationView lottieViewCountdown,
      Text24Center textViewCountdown, Text16Center textViewScheduledPayment) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.lottieViewCountdown = lottieViewCountdown;
    this.textViewCountdown = textViewCountdown;
    this.textViewScheduledPayment = textViewScheduledPayment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GoalBeforeStartViewBinding inflate(LayoutInflater inflater) {
    // A null parent gives no container layout parameters and leaves the view detached.
    return inflate(inflater, null, false);
  }

  public static GoalBeforeStartViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters; the addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.goal_before_start_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoalBeforeStartViewBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null among the four lookups ends the block, leaving id set to that view, so later
    // lookups are skipped.
    missingId: {
      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.lottieViewCountdown;
      LottieAnimationView lottieViewCountdown = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewCountdown == null) {
        break missingId;
      }

      id = R.id.textViewCountdown;
      // The generic lookup takes this field type, so a view with this id but another class fails
      // with ClassCastException at this assignment.
      Text24Center textViewCountdown = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountdown == null) {
        break missingId;
      }

      id = R.id.textViewScheduledPayment;
      Text16Center textViewScheduledPayment = ViewBindings.findChildViewById(rootView, id);
      if (textViewScheduledPayment == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GoalBeforeStartViewBinding((ConstraintLayout) rootView, guidelineCenter,
          lottieViewCountdown, textViewCountdown, textViewScheduledPayment);
    }
    // getResourceName maps the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
