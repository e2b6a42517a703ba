/*
 * Inflates or wraps the action plan screen and exposes its root FrameLayout and the RecyclerView
 * inside it as typed fields. Callers either use inflate, which builds the view tree and then
 * delegates to bind, or call bind on a tree they already hold.
 */
package com.fenletra.netbank.ui.covidresponse.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.ui.covidresponse.R;

/**
 * Binding class for the view layout/activity_covid_action_plan.xml
 */
public final class ActivityCovidActionPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView actionPlanList;

  @NonNull
  public static ActivityCovidActionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCovidActionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout parameters without attaching the view;
    // attaching is left to addView, and happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_covid_action_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ActivityCovidActionPlanBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView actionPlanList) {
    this.rootView = rootView;
    this.actionPlanList = actionPlanList;
  }

  @NonNull
  public static ActivityCovidActionPlanBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored in id before each search, so a break out of this labelled block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.actionPlanList;
      RecyclerView actionPlanList = ViewBindings.findChildViewById(rootView, id);
      if (actionPlanList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout.
      return new ActivityCovidActionPlanBinding((FrameLayout) rootView, actionPlanList);
    }
    // getResourceName turns the numeric ID into its full resource name, one ending in
    // id/actionPlanList, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
