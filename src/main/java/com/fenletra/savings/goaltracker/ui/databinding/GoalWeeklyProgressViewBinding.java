/*
 * Binds the weekly progress view layout: three LottieAnimationView children, a LinearLayout text
 * container, and label and weekly-target text views, all under a RelativeLayout root. inflate
 * reads the layout without attaching and passes the root to bind. bind resolves the six children
 * in declaration order and returns a binding holding all of them, or throws naming the first one
 * absent. Once built, the fields are final and keep pointing at the same view instances for the
 * binding's lifetime.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.savings.goaltracker.ui.R;

public final class GoalWeeklyProgressViewBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieEmojiView1;

  @NonNull
  public final LottieAnimationView lottieEmojiView2;

  @NonNull
  public final LottieAnimationView lottieProgressView;

  /**
   * bind looks up textContainer, textViewLabel and textViewWeeklyTarget each from rootView
   * directly, so finding the two text views does not depend on the container being found first.
   */
  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewWeeklyTarget;

  @NonNull
  public static GoalWeeklyProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalWeeklyProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentView, boolean attachToParent) {
    // Giving the parent while not attaching lets the root take the parent's layout params and
    // keeps the return value as the layout root rather than the parent.
    View view = inflater.inflate(R.layout.goal_weekly_progress_view, parentView, false);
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

  /**
   * Private so every instance comes from bind, which has checked each argument for null.
   */
  private GoalWeeklyProgressViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieEmojiView1, @NonNull LottieAnimationView lottieEmojiView2,
      @NonNull LottieAnimationView lottieProgressView, @NonNull LinearLayout textContainer,
      @NonNull TextView textViewLabel, @NonNull TextView textViewWeeklyTarget) {
    this.rootView = rootView;
    this.lottieEmojiView1 = lottieEmojiView1;
    this.lottieEmojiView2 = lottieEmojiView2;
    this.lottieProgressView = lottieProgressView;
    this.textContainer = textContainer;
    this.textViewLabel = textViewLabel;
    this.textViewWeeklyTarget = textViewWeeklyTarget;
  }

  @NonNull
  public static GoalWeeklyProgressViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.lottieEmojiView1;
      // The cast assumes the view with this id is a LottieAnimationView; a view of any other class
      // throws ClassCastException before the null check.
      LottieAnimationView lottieEmojiView1 = (LottieAnimationView)ViewBindings.findChildViewById(rootView, id);
      if (lottieEmojiView1 == null) {
        break missingId;
      }

      id = R.id.lottieEmojiView2;
      LottieAnimationView lottieEmojiView2 = (LottieAnimationView)ViewBindings.findChildViewById(rootView, id);
      if (lottieEmojiView2 == null) {
        break missingId;
      }

      id = R.id.lottieProgressView;
      LottieAnimationView lottieProgressView = (LottieAnimationView)ViewBindings.findChildViewById(rootView, id);
      if (lottieProgressView == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      TextView textViewLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.textViewWeeklyTarget;
      TextView textViewWeeklyTarget = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (textViewWeeklyTarget == null) {
        break missingId;
      }

      return new GoalWeeklyProgressViewBinding((RelativeLayout) rootView, lottieEmojiView1,
          lottieEmojiView2, lottieProgressView, textContainer, textViewLabel, textViewWeeklyTarget);
    }
    // For example, if lottieEmojiView1 and lottieEmojiView2 exist but lottieProgressView does not,
    // id still holds R.id.lottieProgressView and the message ends in id/lottieProgressView, even
    // if later children are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
