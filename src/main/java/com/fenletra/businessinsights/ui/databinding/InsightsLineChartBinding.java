/*
 * Wraps a layout whose root view is itself the RecyclerView, so no child lookup is needed. bind
 * rejects a null root explicitly and casts the root for each field. As a result, rootView and
 * lineChartRecyclerView refer to the same object.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.businessinsights.ui.AppResources;

public final class InsightsLineChartBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView lineChartRecyclerView;

  private InsightsLineChartBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView lineChartRecyclerView) {
    this.rootView = rootView;
    this.lineChartRecyclerView = lineChartRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsightsLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightsLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.insights_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsightsLineChartBinding bind(@NonNull View rootView) {
    // An explicit check, since @NonNull is not enforced at run time. Casting null succeeds, so
    // without it a null root would pass both casts and yield a binding holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RecyclerView throws ClassCastException here, before a binding is
    // created.
    RecyclerView lineChartRecyclerView = (RecyclerView) rootView;

    return new InsightsLineChartBinding((RecyclerView) rootView, lineChartRecyclerView);
  }
}
