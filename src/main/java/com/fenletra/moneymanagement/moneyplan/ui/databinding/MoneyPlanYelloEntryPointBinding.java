/*
 * Gives typed access to the money_plan_yello_entry_point layout, whose only view is a ComposeView
 * that is both the root and the entry point. Both inflate overloads inflate the layout detached,
 * optionally attach it, then pass the result to bind.
 */
package com.fenletra.moneymanagement.moneyplan.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.fenletra.moneymanagement.moneyplan.ui.MoneyPlanResources;

public final class MoneyPlanYelloEntryPointBinding implements ViewBinding {
  private final ComposeView rootView;

  public final ComposeView yelloEntryPoint;

  public static MoneyPlanYelloEntryPointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MoneyPlanYelloEntryPointBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(MoneyPlanResources.layout.money_plan_yello_entry_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  private MoneyPlanYelloEntryPointBinding(ComposeView rootView,
      ComposeView yelloEntryPoint) {
    this.rootView = rootView;
    this.yelloEntryPoint = yelloEntryPoint;
  }

  /**
   * Only null is rejected up front; a root that is not a ComposeView fails the cast below.
   */
  public static MoneyPlanYelloEntryPointBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is also the entry point view.
    return new MoneyPlanYelloEntryPointBinding((ComposeView) rootView, (ComposeView) rootView);
  }
}
