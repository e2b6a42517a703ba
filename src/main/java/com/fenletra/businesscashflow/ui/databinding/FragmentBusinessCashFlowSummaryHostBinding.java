/*
 * Binds the fragment_business_cash_flow_summary_host layout, rooted in a ScrollView, to a fragment
 * container, a header TabLayout, a "things you should know" button, and an included help tile held
 * as a ViewBusinessCashFlowSummaryHelpTileBinding. The inflate overloads funnel into bind. bind
 * looks up the four ids in a fixed order and throws a NullPointerException naming the first absent
 * one; otherwise it builds an instance whose fields are all non-null and final.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentContainerView;

import com.fenletra.businesscashflow.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.navigationbar.TabLayout;

public final class FragmentBusinessCashFlowSummaryHostBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under the id fragment_container, whose spelling differs from this field name.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TabLayout headerTabLayout;

  /**
   * The included tile's own binding; its inner views are reached through it, not through this
   * class.
   */
  @NonNull
  public final ViewBusinessCashFlowSummaryHelpTileBinding summaryHelpTile;

  @NonNull
  public final ButtonActionSubtleLeft thingsYouShouldKnowButton;

  private FragmentBusinessCashFlowSummaryHostBinding(@NonNull ScrollView rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull TabLayout headerTabLayout,
      @NonNull ViewBusinessCashFlowSummaryHelpTileBinding summaryHelpTile,
      @NonNull ButtonActionSubtleLeft thingsYouShouldKnowButton) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.headerTabLayout = headerTabLayout;
    this.summaryHelpTile = summaryHelpTile;
    this.thingsYouShouldKnowButton = thingsYouShouldKnowButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessCashFlowSummaryHostBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCashFlowSummaryHostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below needs it non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_business_cash_flow_summary_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: a ScrollView that contains all four ids.
   */
  @NonNull
  public static FragmentBusinessCashFlowSummaryHostBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.headerTabLayout;
      TabLayout headerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTabLayout == null) {
        break missingId;
      }

      id = R.id.summaryHelpTile;
      View summaryHelpTile = ViewBindings.findChildViewById(rootView, id);
      if (summaryHelpTile == null) {
        break missingId;
      }
      // The include is wrapped immediately, before the button lookup. A missing
      // thingsYouShouldKnowButton therefore throws only after this wrap has already happened.
      ViewBusinessCashFlowSummaryHelpTileBinding binding_summaryHelpTile = ViewBusinessCashFlowSummaryHelpTileBinding.bind(summaryHelpTile);

      id = R.id.thingsYouShouldKnowButton;
      ButtonActionSubtleLeft thingsYouShouldKnowButton = ViewBindings.findChildViewById(rootView, id);
      if (thingsYouShouldKnowButton == null) {
        break missingId;
      }

      return new FragmentBusinessCashFlowSummaryHostBinding((ScrollView) rootView, fragmentContainer,
          headerTabLayout, binding_summaryHelpTile, thingsYouShouldKnowButton);
    }
    // Reports the id from the lookup that failed, as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
