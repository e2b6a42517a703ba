/*
 * Gives typed access to the views of one layout: a FrameLayout root holding a Lottie animation
 * view and a text view. Both inflate overloads end in bind, which looks up the animation view
 * first and then the text view, and calls the private constructor only when both are found, so
 * every field of a built object holds a real view. When a lookup returns null, binding stops with
 * a NullPointerException that names the missing view's resource.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;

public final class ActivityConfirmationCenteredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView message;

  @NonNull
  public static ActivityConfirmationCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachToRoot. A given parent only supplies layout
    // parameters, and attaching is done by hand below.
    View root = inflater.inflate(GoalTrackerResources.layout.activity_confirmation_centered, parent, false);
    if (attachToParent) {
      // attachToParent may be true only when parent is non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only path to an instance, and it passes only views it has found.
   */
  private ActivityConfirmationCenteredBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull TextView message) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.message = message;
  }

  @NonNull
  public static ActivityConfirmationCenteredBinding bind(@NonNull View rootView) {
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

      // This cast runs only after both lookups succeed. A root that is not a FrameLayout therefore
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityConfirmationCenteredBinding((FrameLayout) rootView, lottieView, message);
    }
    // id still holds the last id tried. For a root that has the animation view but no message
    // view, the error names the message id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
