/*
 * Binds the insight details layout: a ConstraintLayout root with an error template and a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind checks the error
 * template first and then the list, and throws on the first one absent. Both views are held side
 * by side; nothing here decides which one is visible.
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

public final class FragmentInsightDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateErrorCenter insightDetailsError;

  @NonNull
  public final RecyclerView insightDetailsRecyclerView;

  private FragmentInsightDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateErrorCenter insightDetailsError,
      @NonNull RecyclerView insightDetailsRecyclerView) {
    this.rootView = rootView;
    this.insightDetailsError = insightDetailsError;
    this.insightDetailsRecyclerView = insightDetailsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; parent only supplies layout
    // params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_insight_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightDetailsBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, reported below.
    int id;
    missingId: {
      // insightDetailsError is checked first, so if both children are absent the message names
      // insightDetailsError.
      id = R.id.insightDetailsError;
      TemplateErrorCenter insightDetailsError = ViewBindings.findChildViewById(rootView, id);
      if (insightDetailsError == null) {
        break missingId;
      }

      id = R.id.insightDetailsRecyclerView;
      RecyclerView insightDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (insightDetailsRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root of another type gives
      // ClassCastException instead of the missing-id error.
      return new FragmentInsightDetailsBinding((ConstraintLayout) rootView, insightDetailsError,
          insightDetailsRecyclerView);
    }
    // getResourceName turns the failing id into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
