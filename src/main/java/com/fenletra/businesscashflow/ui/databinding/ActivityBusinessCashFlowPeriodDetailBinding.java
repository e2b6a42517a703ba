/*
 * View binding for the activity_business_cash_flow_period_detail layout. inflate reads the layout
 * without attaching it, optionally adds it to a parent, then passes the root to bind. bind looks
 * up the required fragmentContainer and toolbar children and wraps them, with the root, in a new
 * binding. If a child is missing, bind throws a NullPointerException that names its resource id.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businesscashflow.ui.AppResources;

public final class ActivityBusinessCashFlowPeriodDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBusinessCashFlowPeriodDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCashFlowPeriodDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCashFlowPeriodDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while the addView below handles
    // attachment. When attachToParent is true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(AppResources.layout.activity_business_cash_flow_period_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCashFlowPeriodDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        // A null result skips the return and goes to the throw, with id still holding
        // fragmentContainer's id. Only the first missing view is reported.
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new ActivityBusinessCashFlowPeriodDetailBinding((ConstraintLayout) rootView,
          fragmentContainer, toolbar);
    }
    @SuppressWarnings("NullableProblems") @NonNull
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
