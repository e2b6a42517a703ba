/*
 * Binds the money plan container layout to six ViewStub references, one for each state the
 * container can show: active, error, inactive, loading, on hold and paused. Callers can then
 * inflate only the stub for the current state. inflate builds the view tree from the layout
 * resource and hands it to bind. bind looks up each stub by id and either returns a binding
 * holding all six or throws, naming the first one it could not find. Every field is final and set
 * once in the private constructor, so a binding always refers to a single view tree.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.savings.smartsavings.ui.AppResources;

public final class LayoutMoneyPlanIntelligentSavingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewStub activeState;

  @NonNull
  public final ViewStub errorState;

  @NonNull
  public final ViewStub inActiveState;

  @NonNull
  public final ViewStub loadingState;

  @NonNull
  public final ViewStub onHoldState;

  @NonNull
  public final ViewStub pausedState;

  private LayoutMoneyPlanIntelligentSavingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub activeState, @NonNull ViewStub errorState,
      @NonNull ViewStub inActiveState, @NonNull ViewStub loadingState,
      @NonNull ViewStub onHoldState, @NonNull ViewStub pausedState) {
    this.rootView = rootView;
    this.activeState = activeState;
    this.errorState = errorState;
    this.inActiveState = inActiveState;
    this.loadingState = loadingState;
    this.onHoldState = onHoldState;
    this.pausedState = pausedState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoneyPlanIntelligentSavingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoneyPlanIntelligentSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching so the inflater can build layout params for the
    // root from it. Attaching happens separately below, so the root is added at most once.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.layout_money_plan_intelligent_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoneyPlanIntelligentSavingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order and stop at the first miss, leaving id set to that view's id. For
    // example, if activeState is found but errorState is not, the message names errorState and the
    // last four stubs are never searched.
    missingId: {
      id = AppResources.ViewIds.activeState;
      ViewStub activeState = ViewBindings.findChildViewById(rootView, id);
      if (activeState == null) {
        break missingId;
      }

      id = AppResources.ViewIds.errorState;
      ViewStub errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = AppResources.ViewIds.inActiveState;
      ViewStub inActiveState = ViewBindings.findChildViewById(rootView, id);
      if (inActiveState == null) {
        break missingId;
      }

      id = AppResources.ViewIds.loadingState;
      ViewStub loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onHoldState;
      ViewStub onHoldState = ViewBindings.findChildViewById(rootView, id);
      if (onHoldState == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pausedState;
      ViewStub pausedState = ViewBindings.findChildViewById(rootView, id);
      if (pausedState == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException rather than the missing-view exception.
      return new LayoutMoneyPlanIntelligentSavingBinding((ConstraintLayout) rootView, activeState,
          errorState, inActiveState, loadingState, onHoldState, pausedState);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
