/*
 * Wraps a layout that is just a RecyclerView and gives it out both by getRoot and as
 * barChartRecyclerView. No children are looked up, so bind can fail only on a null or wrongly
 * typed root.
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

public final class ViewInsightBarChartBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView barChartRecyclerView;

  @NonNull
  public static ViewInsightBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsightBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the RecyclerView and not parent. Attaching,
    // if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.view_insight_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  private ViewInsightBarChartBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView barChartRecyclerView) {
    this.rootView = rootView;
    this.barChartRecyclerView = barChartRecyclerView;
  }

  @NonNull
  public static ViewInsightBarChartBinding bind(@NonNull View rootView) {
    // Guards at run time against a null root, which the annotation alone does not prevent.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at this one view. A root of another type throws
    // ClassCastException.
    RecyclerView barChartRecyclerView = (RecyclerView) rootView;

    return new ViewInsightBarChartBinding((RecyclerView) rootView, barChartRecyclerView);
  }
}
