/*
 * Binds the age groups layout, a LinearLayout root with an action button, a nested LinearLayout
 * container and a heading, to typed final fields. Callers go through one of the inflate overloads,
 * which build the tree and pass its root to bind. bind can also be called directly on a view
 * already inflated from this layout. If any of the three children is absent, bind throws
 * NullPointerException carrying that view's resource name, so it never returns a partial binding.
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
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;

public final class ViewInsightSummaryAgeGroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionSubtleLeft insightSummaryAgeGroupAction;

  @NonNull
  public final LinearLayout insightSummaryAgeGroupContainer;

  @NonNull
  public final Text14EmphasisLeft insightSummaryAgeGroupHeading;

  @NonNull
  public static ViewInsightSummaryAgeGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsightSummaryAgeGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root, which is what bind casts and
    // searches.
    View root = inflater.inflate(AppResources.layout.view_insight_summary_age_groups, parent, false);
    // When this is true, parent must be non-null.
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

  private ViewInsightSummaryAgeGroupsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSubtleLeft insightSummaryAgeGroupAction,
      @NonNull LinearLayout insightSummaryAgeGroupContainer,
      @NonNull Text14EmphasisLeft insightSummaryAgeGroupHeading) {
    this.rootView = rootView;
    this.insightSummaryAgeGroupAction = insightSummaryAgeGroupAction;
    this.insightSummaryAgeGroupContainer = insightSummaryAgeGroupContainer;
    this.insightSummaryAgeGroupHeading = insightSummaryAgeGroupHeading;
  }

  @NonNull
  public static ViewInsightSummaryAgeGroupsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is action, container, heading. id is assigned before each lookup, so the
      // first missing view is the one that gets reported.
      id = ViewIds.insightSummaryAgeGroupAction;
      ButtonActionSubtleLeft insightSummaryAgeGroupAction = ViewBindings.findChildViewById(rootView, id);
      if (insightSummaryAgeGroupAction == null) {
        break missingId;
      }

      id = ViewIds.insightSummaryAgeGroupContainer;
      LinearLayout insightSummaryAgeGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (insightSummaryAgeGroupContainer == null) {
        break missingId;
      }

      id = ViewIds.insightSummaryAgeGroupHeading;
      Text14EmphasisLeft insightSummaryAgeGroupHeading = ViewBindings.findChildViewById(rootView, id);
      if (insightSummaryAgeGroupHeading == null) {
        break missingId;
      }

      // Reached only once every lookup returned non-null. The root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ViewInsightSummaryAgeGroupsBinding((LinearLayout) rootView, insightSummaryAgeGroupAction,
          insightSummaryAgeGroupContainer, insightSummaryAgeGroupHeading);
    }
    // Maps the failing numeric id back to its resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
