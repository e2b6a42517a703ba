/*
 * Wraps the money plan screen, whose root is a ConstraintLayout, in a holder that exposes only
 * that root. inflate builds the view tree and passes it to bind, which checks for null and casts
 * it.
 */
package com.fenletra.netbank.ui.covidresponse.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.ui.covidresponse.R;

/**
 * Binding class for the view layout/activity_covid_money_plan.xml
 */
public final class ActivityCovidMoneyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static ActivityCovidMoneyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCovidMoneyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; addView below attaches the view, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_covid_money_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityCovidMoneyPlanBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityCovidMoneyPlanBinding bind(@NonNull View rootView) {
    // No child views are looked up, so this check is the only guard before the cast, and the cast
    // throws ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCovidMoneyPlanBinding((ConstraintLayout) rootView);
  }
}
