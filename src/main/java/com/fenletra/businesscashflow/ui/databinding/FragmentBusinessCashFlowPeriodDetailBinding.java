/*
 * Binds the fragment_business_cash_flow_period_detail layout, rooted in a ConstraintLayout, to
 * seven typed fields. These are an app bar, a bar chart, a coordinator, a divider, an error banner
 * tile, a view pager, and an included no-items layout held as an ItemTransactionsNoItemsBinding.
 * Both inflate overloads pass the inflated root to bind. bind resolves each id in turn and throws
 * a NullPointerException naming the first absent one, so the resulting object has no null fields
 * and is never changed afterwards.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenletra.businesscashflow.ui.R;
import com.fenletra.businesscashflow.ui.period.moneybarchartextended.view.BusinessMoneyBarChart;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.tile.TileErrorBanner;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentBusinessCashFlowPeriodDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BusinessMoneyBarChart chart;

  @NonNull
  public final CoordinatorLayout detailView;

  @NonNull
  public final Divider dividerBottom;

  @NonNull
  public final TileErrorBanner errorBannerTile;

  /**
   * Holds the included layout's binding rather than its root View; that root is found under the
   * errorNoAccountSelected id.
   */
  @NonNull
  public final ItemTransactionsNoItemsBinding errorNoAccountSelected;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after every argument has been found.
   */
  private FragmentBusinessCashFlowPeriodDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BusinessMoneyBarChart chart,
      @NonNull CoordinatorLayout detailView, @NonNull Divider dividerBottom,
      @NonNull TileErrorBanner errorBannerTile,
      @NonNull ItemTransactionsNoItemsBinding errorNoAccountSelected,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chart = chart;
    this.detailView = detailView;
    this.dividerBottom = dividerBottom;
    this.errorBannerTile = errorBannerTile;
    this.errorNoAccountSelected = errorNoAccountSelected;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessCashFlowPeriodDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCashFlowPeriodDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens on the next lines, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_business_cash_flow_period_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout; the cast at the end requires a ConstraintLayout.
   */
  @NonNull
  public static FragmentBusinessCashFlowPeriodDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first missing id is the one reported.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.chart;
      BusinessMoneyBarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.detailView;
      CoordinatorLayout detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      Divider dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.errorBannerTile;
      TileErrorBanner errorBannerTile = ViewBindings.findChildViewById(rootView, id);
      if (errorBannerTile == null) {
        break missingId;
      }

      id = R.id.errorNoAccountSelected;
      View errorNoAccountSelected = ViewBindings.findChildViewById(rootView, id);
      if (errorNoAccountSelected == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before viewPager is checked. So a missing
      // viewPager still throws, even after this inner bind has already run.
      ItemTransactionsNoItemsBinding binding_errorNoAccountSelected = ItemTransactionsNoItemsBinding.bind(errorNoAccountSelected);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBusinessCashFlowPeriodDetailBinding((ConstraintLayout) rootView, appbar,
          chart, detailView, dividerBottom, errorBannerTile, binding_errorNoAccountSelected,
          viewPager);
    }
    // Converts the id from the failed lookup into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
