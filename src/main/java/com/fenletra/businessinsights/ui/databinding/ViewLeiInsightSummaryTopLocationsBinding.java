/*
 * Binds the top locations layout, a LinearLayout root with a nested LinearLayout container and a
 * heading, to typed final fields. The inflate overloads build the tree and pass the root to bind,
 * which looks up the container, then the heading. bind returns a binding only when both are found.
 * Otherwise it throws NullPointerException with the resource name of the first one missing.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.businessinsights.ui.AppResources.ViewIds;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;

public final class ViewLeiInsightSummaryTopLocationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout leiInsightSummaryTopLocationsContainer;

  @NonNull
  public final Text14EmphasisLeft leiInsightSummaryTopLocationsHeading;

  @NonNull
  public static ViewLeiInsightSummaryTopLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeiInsightSummaryTopLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the LinearLayout root, which bind casts and searches.
    // Returning parent instead would break that cast.
    View root = inflater.inflate(AppResources.layout.view_lei_insight_summary_top_locations, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewLeiInsightSummaryTopLocationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leiInsightSummaryTopLocationsContainer,
      @NonNull Text14EmphasisLeft leiInsightSummaryTopLocationsHeading) {
    this.rootView = rootView;
    this.leiInsightSummaryTopLocationsContainer = leiInsightSummaryTopLocationsContainer;
    this.leiInsightSummaryTopLocationsHeading = leiInsightSummaryTopLocationsHeading;
  }

  @NonNull
  public static ViewLeiInsightSummaryTopLocationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked before the heading. id holds whichever was tried last, so a
      // missing container is reported even if the heading is also gone.
      id = ViewIds.leiInsightSummaryTopLocationsContainer;
      LinearLayout leiInsightSummaryTopLocationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (leiInsightSummaryTopLocationsContainer == null) {
        break missingId;
      }

      id = ViewIds.leiInsightSummaryTopLocationsHeading;
      Text14EmphasisLeft leiInsightSummaryTopLocationsHeading = ViewBindings.findChildViewById(rootView, id);
      if (leiInsightSummaryTopLocationsHeading == null) {
        break missingId;
      }

      // Reached only with both children found. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ViewLeiInsightSummaryTopLocationsBinding((LinearLayout) rootView,
          leiInsightSummaryTopLocationsContainer, leiInsightSummaryTopLocationsHeading);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
