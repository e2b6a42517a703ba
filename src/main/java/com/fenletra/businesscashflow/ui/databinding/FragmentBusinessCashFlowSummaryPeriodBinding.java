/*
 * Binds the fragment_business_cash_flow_summary_period layout, rooted in a ScrollView, to seven
 * typed views. They are a coach message, a contextual message and its FrameLayout container, a
 * help tile LinearLayout, a summary graph, a "things you should know" button, and a ViewPager2.
 * Both inflate overloads pass the inflated root to bind. bind looks up each id in a fixed order
 * and throws a NullPointerException naming the first one absent. Each lookup is a separate search
 * beneath the root, so a field's position in the hierarchy is set only by the layout, not by this
 * class.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewpager2.widget.ViewPager2;

import com.fenletra.businesscashflow.ui.R;
import com.fenletra.businesscashflow.ui.summary.view.BusinessCashFlowCoachMessage;
import com.fenletra.businesscashflow.ui.summary.view.ContextualMessage;
import com.fenletra.businesscashflow.ui.summary.view.SummaryGraph;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;

public final class FragmentBusinessCashFlowSummaryPeriodBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BusinessCashFlowCoachMessage businessCashFlowCoachMessage;

  @NonNull
  public final ContextualMessage contextualMessage;

  @NonNull
  public final FrameLayout contextualMessageContainer;

  @NonNull
  public final LinearLayout helpTileLayout;

  /**
   * Typed as the SummaryGraph view, although the field and its id are named summaryGraphContainer.
   */
  @NonNull
  public final SummaryGraph summaryGraphContainer;

  @NonNull
  public final ButtonActionSubtleLeft thingsYouShouldKnowButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind constructs this, and only once all seven views have been found.
   */
  private FragmentBusinessCashFlowSummaryPeriodBinding(@NonNull ScrollView rootView,
      @NonNull BusinessCashFlowCoachMessage businessCashFlowCoachMessage,
      @NonNull ContextualMessage contextualMessage,
      @NonNull FrameLayout contextualMessageContainer, @NonNull LinearLayout helpTileLayout,
      @NonNull SummaryGraph summaryGraphContainer,
      @NonNull ButtonActionSubtleLeft thingsYouShouldKnowButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.businessCashFlowCoachMessage = businessCashFlowCoachMessage;
    this.contextualMessage = contextualMessage;
    this.contextualMessageContainer = contextualMessageContainer;
    this.helpTileLayout = helpTileLayout;
    this.summaryGraphContainer = summaryGraphContainer;
    this.thingsYouShouldKnowButton = thingsYouShouldKnowButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessCashFlowSummaryPeriodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so no container-derived layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCashFlowSummaryPeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches below if asked. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_business_cash_flow_summary_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout; the final cast needs a ScrollView.
   */
  @NonNull
  public static FragmentBusinessCashFlowSummaryPeriodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // Checks run in this order. For example, if both contextualMessage and viewPager are absent,
      // the exception names contextualMessage.
      id = R.id.businessCashFlowCoachMessage;
      BusinessCashFlowCoachMessage businessCashFlowCoachMessage = ViewBindings.findChildViewById(rootView, id);
      if (businessCashFlowCoachMessage == null) {
        break missingId;
      }

      id = R.id.contextualMessage;
      ContextualMessage contextualMessage = ViewBindings.findChildViewById(rootView, id);
      if (contextualMessage == null) {
        break missingId;
      }

      // contextualMessageContainer is looked up on its own, from the root, rather than by
      // navigating from contextualMessage.
      id = R.id.contextualMessageContainer;
      FrameLayout contextualMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (contextualMessageContainer == null) {
        break missingId;
      }

      // The id is spelled help_tile_layout, while the field is helpTileLayout.
      id = R.id.help_tile_layout;
      LinearLayout helpTileLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpTileLayout == null) {
        break missingId;
      }

      id = R.id.summaryGraphContainer;
      SummaryGraph summaryGraphContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryGraphContainer == null) {
        break missingId;
      }

      id = R.id.thingsYouShouldKnowButton;
      ButtonActionSubtleLeft thingsYouShouldKnowButton = ViewBindings.findChildViewById(rootView, id);
      if (thingsYouShouldKnowButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBusinessCashFlowSummaryPeriodBinding((ScrollView) rootView,
          businessCashFlowCoachMessage, contextualMessage, contextualMessageContainer,
          helpTileLayout, summaryGraphContainer, thingsYouShouldKnowButton, viewPager);
    }
    // Turns the id from the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
