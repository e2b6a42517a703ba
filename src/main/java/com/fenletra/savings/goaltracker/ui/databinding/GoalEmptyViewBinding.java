/*
 * Binds the goal_empty_view layout, a LinearLayout root with a create-goal action button and a
 * Lottie animation, so callers get typed references to both. inflate builds the view tree and
 * hands its root to bind. bind resolves the two children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. getRoot and emptyView are the same
 * LinearLayout, and the binding holds no other state.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.savings.goaltracker.ui.R;

public final class GoalEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter buttonCreateGoal;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LottieAnimationView lottieViewEmpty;

  private GoalEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionEmphasisCenter buttonCreateGoal, @NonNull LinearLayout emptyView,
      @NonNull LottieAnimationView lottieViewEmpty) {
    this.rootView = rootView;
    this.buttonCreateGoal = buttonCreateGoal;
    this.emptyView = emptyView;
    this.lottieViewEmpty = lottieViewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches. addView is then
    // called manually when requested, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.goal_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalEmptyViewBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonCreateGoal;
      ButtonActionEmphasisCenter buttonCreateGoal = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateGoal == null) {
        break missingId;
      }

      // The root cast comes after the button lookup, so a missing button is reported before a
      // wrong root type would raise ClassCastException.
      LinearLayout emptyView = (LinearLayout) rootView;

      id = R.id.lottieViewEmpty;
      LottieAnimationView lottieViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewEmpty == null) {
        break missingId;
      }

      return new GoalEmptyViewBinding((LinearLayout) rootView, buttonCreateGoal, emptyView,
          lottieViewEmpty);
    }
    // getResourceName turns the int id into its full resource name for the message. For example,
    // if only lottieViewEmpty is missing, id was last set to that view's id, so the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
