/*
 * Holds typed references to the views of the local-insight location layout, whose root is a
 * LinearLayout, so callers avoid repeated id lookups. Both inflate overloads inflate the layout
 * and pass its root to bind. bind finds each required child by id and wraps the four included
 * sub-layouts and the toolbar in their own binding objects. It throws a NullPointerException
 * naming the first absent id. The private constructor only stores what bind found, so every public
 * field is non-null once an instance exists.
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
import com.fenletra.businessinsights.ui.view.linechart.LineChart;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentLocalInsightLocationBinding implements ViewBinding {
  /**
   * The layout root, cast to LinearLayout in bind. It is exposed only through getRoot, which
   * satisfies ViewBinding with the concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionSubtleRight changeLocation;

  @NonNull
  public final FlexboxLayout changeLocationHeader;

  @NonNull
  public final LineChart consumerSpendingChart;

  /**
   * This field and every other field typed as a ...Binding hold a nested binding built from an
   * included layout's root, not a plain view. Its children are reached through that object rather
   * than as direct fields here.
   */
  @NonNull
  public final ViewInsightSummaryAgeGroupsBinding leiInsightSummaryAgeGroups;

  @NonNull
  public final ViewLeiInsightSummaryDisclaimerBinding leiInsightSummaryDisclaimer;

  @NonNull
  public final ButtonActionSubtleLeft leiInsightSummaryDisclaimerAction;

  @NonNull
  public final Divider leiInsightSummarySectionDivider;

  @NonNull
  public final ViewLeiInsightSummarySpendingHeadingBinding leiInsightSummarySpendingHeading;

  @NonNull
  public final ViewLeiInsightSummaryTopLocationsBinding leiInsightSummaryTopLocations;

  @NonNull
  public final Text24EmphasisLeft locationTitle;

  /**
   * The toolbar include is found by the toolbarLayout id and wrapped in ItemToolbarBinding, as in
   * the location search and terms bindings. bind therefore requires that id somewhere below this
   * root too.
   */
  @NonNull
  public final ItemToolbarBinding toolbarLayout;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument
   * reaching these assignments is null.
   */
  private FragmentLocalInsightLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSubtleRight changeLocation,
      @NonNull FlexboxLayout changeLocationHeader, @NonNull LineChart consumerSpendingChart,
      @NonNull ViewInsightSummaryAgeGroupsBinding leiInsightSummaryAgeGroups,
      @NonNull ViewLeiInsightSummaryDisclaimerBinding leiInsightSummaryDisclaimer,
      @NonNull ButtonActionSubtleLeft leiInsightSummaryDisclaimerAction,
      @NonNull Divider leiInsightSummarySectionDivider,
      @NonNull ViewLeiInsightSummarySpendingHeadingBinding leiInsightSummarySpendingHeading,
      @NonNull ViewLeiInsightSummaryTopLocationsBinding leiInsightSummaryTopLocations,
      @NonNull Text24EmphasisLeft locationTitle, @NonNull ItemToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.changeLocation = changeLocation;
    this.changeLocationHeader = changeLocationHeader;
    this.consumerSpendingChart = consumerSpendingChart;
    this.leiInsightSummaryAgeGroups = leiInsightSummaryAgeGroups;
    this.leiInsightSummaryDisclaimer = leiInsightSummaryDisclaimer;
    this.leiInsightSummaryDisclaimerAction = leiInsightSummaryDisclaimerAction;
    this.leiInsightSummarySectionDivider = leiInsightSummarySectionDivider;
    this.leiInsightSummarySpendingHeading = leiInsightSummarySpendingHeading;
    this.leiInsightSummaryTopLocations = leiInsightSummaryTopLocations;
    this.locationTitle = locationTitle;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is inflated without parent layout params and is
   * attached nowhere, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentLocalInsightLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root receives layout params suited to it.
   * Attachment there is always false and is done afterwards with addView, so bind always receives
   * the layout root itself, never the parent. When attachToParent is true, parent must be non-null
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentLocalInsightLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_local_insight_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must hold all eleven required ids below it. Lookups run in field order, so when
   * several ids are absent only the earliest is reported, for example changeLocation before
   * toolbarLayout.
   */
  @NonNull
  public static FragmentLocalInsightLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block acts as a single failure exit. Each failed lookup breaks out with id still
    // set to the id it tried, and only complete success reaches the return inside.
    missingId: {
      id = AppResources.ViewIds.changeLocation;
      ButtonActionSubtleRight changeLocation = ViewBindings.findChildViewById(rootView, id);
      if (changeLocation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.changeLocationHeader;
      FlexboxLayout changeLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.consumerSpendingChart;
      LineChart consumerSpendingChart = ViewBindings.findChildViewById(rootView, id);
      if (consumerSpendingChart == null) {
        break missingId;
      }

      id = AppResources.ViewIds.leiInsightSummaryAgeGroups;
      View leiInsightSummaryAgeGroups = ViewBindings.findChildViewById(rootView, id);
      if (leiInsightSummaryAgeGroups == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the later lookups run. If
      // that bind throws, the remaining ids are never checked.
      ViewInsightSummaryAgeGroupsBinding binding_leiInsightSummaryAgeGroups = ViewInsightSummaryAgeGroupsBinding.bind(leiInsightSummaryAgeGroups);

      id = AppResources.ViewIds.leiInsightSummaryDisclaimer;
      View leiInsightSummaryDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (leiInsightSummaryDisclaimer == null) {
        break missingId;
      }
      ViewLeiInsightSummaryDisclaimerBinding binding_leiInsightSummaryDisclaimer = ViewLeiInsightSummaryDisclaimerBinding.bind(leiInsightSummaryDisclaimer);

      id = AppResources.ViewIds.leiInsightSummaryDisclaimerAction;
      ButtonActionSubtleLeft leiInsightSummaryDisclaimerAction = ViewBindings.findChildViewById(rootView, id);
      if (leiInsightSummaryDisclaimerAction == null) {
        break missingId;
      }

      id = AppResources.ViewIds.leiInsightSummarySectionDivider;
      Divider leiInsightSummarySectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (leiInsightSummarySectionDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.leiInsightSummarySpendingHeading;
      View leiInsightSummarySpendingHeading = ViewBindings.findChildViewById(rootView, id);
      if (leiInsightSummarySpendingHeading == null) {
        break missingId;
      }
      ViewLeiInsightSummarySpendingHeadingBinding binding_leiInsightSummarySpendingHeading = ViewLeiInsightSummarySpendingHeadingBinding.bind(leiInsightSummarySpendingHeading);

      id = AppResources.ViewIds.leiInsightSummaryTopLocations;
      View leiInsightSummaryTopLocations = ViewBindings.findChildViewById(rootView, id);
      if (leiInsightSummaryTopLocations == null) {
        break missingId;
      }
      ViewLeiInsightSummaryTopLocationsBinding binding_leiInsightSummaryTopLocations = ViewLeiInsightSummaryTopLocationsBinding.bind(leiInsightSummaryTopLocations);

      id = AppResources.ViewIds.locationTitle;
      Text24EmphasisLeft locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ItemToolbarBinding binding_toolbarLayout = ItemToolbarBinding.bind(toolbarLayout);

      // The cast to LinearLayout happens only after every id is found. A root of another type that
      // contains all ids therefore fails with ClassCastException rather than the missing-id
      // message.
      return new FragmentLocalInsightLocationBinding((LinearLayout) rootView, changeLocation,
          changeLocationHeader, consumerSpendingChart, binding_leiInsightSummaryAgeGroups,
          binding_leiInsightSummaryDisclaimer, leiInsightSummaryDisclaimerAction,
          leiInsightSummarySectionDivider, binding_leiInsightSummarySpendingHeading,
          binding_leiInsightSummaryTopLocations, locationTitle, binding_toolbarLayout);
    }
    // Reached only through a break. getResourceName turns the failing integer id into its full
    // package:type/entry name, e.g. one ending in id/changeLocation, so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
