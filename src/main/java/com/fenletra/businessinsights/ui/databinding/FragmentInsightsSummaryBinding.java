/*
 * Binds the insights summary layout: a ConstraintLayout root holding an error template, an
 * insights RecyclerView and an included no-insights layout. inflate builds the tree and hands its
 * root to bind. bind resolves the three children in order, wraps the no-insights view in
 * LayoutNoInsightsBinding and builds the binding. The root also fills summaryContainer, so two
 * fields share one object.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.businessinsights.ui.R;
import com.fenletra.honeycomb.template.TemplateErrorCenter;

public final class FragmentInsightsSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateErrorCenter error;

  @NonNull
  public final RecyclerView insightsList;

  /**
   * Included layout binding; the no-insights views are reached through LayoutNoInsightsBinding,
   * not as a plain View.
   */
  @NonNull
  public final LayoutNoInsightsBinding noInsightsView;

  /**
   * Same object as rootView; bind sets it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout summaryContainer;

  private FragmentInsightsSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateErrorCenter error, @NonNull RecyclerView insightsList,
      @NonNull LayoutNoInsightsBinding noInsightsView,
      @NonNull ConstraintLayout summaryContainer) {
    this.rootView = rootView;
    this.error = error;
    this.insightsList = insightsList;
    this.noInsightsView = noInsightsView;
    this.summaryContainer = summaryContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned; parent only supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_insights_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsSummaryBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, reported below.
    int id;
    missingId: {
      // error is checked first, then insightsList, then noInsightsView; that order decides which
      // id a failure reports.
      id = R.id.error;
      TemplateErrorCenter error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.insightsList;
      RecyclerView insightsList = ViewBindings.findChildViewById(rootView, id);
      if (insightsList == null) {
        break missingId;
      }

      id = R.id.noInsightsView;
      View noInsightsView = ViewBindings.findChildViewById(rootView, id);
      if (noInsightsView == null) {
        break missingId;
      }
      // The nested bind can throw for the no-insights layout's own children before the root is
      // cast.
      LayoutNoInsightsBinding binding_noInsightsView = LayoutNoInsightsBinding.bind(noInsightsView);

      // The root view itself serves as the summary container.
      ConstraintLayout summaryContainer = (ConstraintLayout) rootView;

      // Both root arguments come from casts of the same rootView. A root that is not a
      // ConstraintLayout passes every id check and only then fails with ClassCastException at the
      // cast above.
      return new FragmentInsightsSummaryBinding((ConstraintLayout) rootView, error, insightsList,
          binding_noInsightsView, summaryContainer);
    }
    // getResourceName turns the failing id into package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
