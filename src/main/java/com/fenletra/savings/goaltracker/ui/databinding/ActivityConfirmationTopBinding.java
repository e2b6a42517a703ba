/*
 * Gives typed access to a layout whose root is a LinearLayout holding a Lottie animation view and
 * a text view. Every inflate path runs through bind, which fetches the animation view and then the
 * text view by id. Only when both are present does bind call the private constructor, so neither
 * public field is ever null. A missing child turns into a NullPointerException carrying that
 * child's resource name.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;

public final class ActivityConfirmationTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView message;

  @NonNull
  public static ActivityConfirmationTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the new root gets no layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. The parent only shapes layout
    // parameters, and any attaching happens below.
    View root = inflater.inflate(GoalTrackerResources.layout.activity_confirmation_top, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ActivityConfirmationTopBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull TextView message) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.message = message;
  }

  @NonNull
  public static ActivityConfirmationTopBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = GoalTrackerResources.ViewIds.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = GoalTrackerResources.ViewIds.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found. Any other root type
      // throws ClassCastException at this point.
      return new ActivityConfirmationTopBinding((LinearLayout) rootView, lottieView, message);
    }
    // If the animation view is missing, the message lookup never runs and the error names the
    // animation view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
