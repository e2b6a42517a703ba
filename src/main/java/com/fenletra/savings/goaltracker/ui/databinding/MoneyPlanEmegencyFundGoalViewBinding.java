/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the binding's root is
 * that parent rather than a view of its own. inflate attaches the layout's views to parent. bind
 * then searches under parent for a ProgressBar and a LottieAnimationView, returning a binding or
 * throwing with the first absent id. It offers only a two-argument inflate that requires a parent,
 * and a plain View root.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.savings.goaltracker.ui.R;

public final class MoneyPlanEmegencyFundGoalViewBinding implements ViewBinding {

  /**
   * Typed as plain View because it holds whatever parent was passed to inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar emergencyFundGoalProgress;

  @NonNull
  public final LottieAnimationView emergencyFundReachedLottie;

  private MoneyPlanEmegencyFundGoalViewBinding(@NonNull View rootView,
      @NonNull ProgressBar emergencyFundGoalProgress,
      @NonNull LottieAnimationView emergencyFundReachedLottie) {
    this.rootView = rootView;
    this.emergencyFundGoalProgress = emergencyFundGoalProgress;
    this.emergencyFundReachedLottie = emergencyFundReachedLottie;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyPlanEmegencyFundGoalViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.emergencyFundGoalProgress;
      ProgressBar emergencyFundGoalProgress = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
      if (emergencyFundGoalProgress == null) {
        break missingId;
      }

      id = R.id.emergencyFundReachedLottie;
      LottieAnimationView emergencyFundReachedLottie = (LottieAnimationView)ViewBindings.findChildViewById(rootView, id);
      if (emergencyFundReachedLottie == null) {
        break missingId;
      }

      return new MoneyPlanEmegencyFundGoalViewBinding(rootView, emergencyFundGoalProgress,
          emergencyFundReachedLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MoneyPlanEmegencyFundGoalViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required, because it is both the attach target and the root the binding keeps.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This LayoutInflater overload attaches the inflated views to parent and returns parent, so
    // bind is given parent and finds the two children among its descendants.
    inflater.inflate(R.layout.money_plan_emegency_fund_goal_view, parent);
    return bind(parent);
  }
}
