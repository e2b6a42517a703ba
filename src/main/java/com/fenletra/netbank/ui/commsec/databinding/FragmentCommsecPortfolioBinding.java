/*
 * Gives typed access to the fragment_commsec_portfolio layout, a CoordinatorLayout with an app
 * bar, collapsing toolbar, toolbar, tab strip, view pager, error banner and a nested holdings hero
 * section. inflate builds the tree and hands it to bind, which looks up the children in a fixed
 * order and throws naming the first id it cannot find. The hero section is exposed as its own
 * ViewHoldingsHeroBinding rather than as a bare view, so its inner views are reached through
 * portfolio.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenletra.honeycomb.navigationbar.TabLayout;
import com.fenletra.honeycomb.tile.TileErrorBanner;
import com.fenletra.netbank.ui.commsec.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentCommsecPortfolioBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same object as the root returned by getRoot, exposed under a second name.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final TileErrorBanner errorBanner;

  /**
   * Nested binding for the included hero section, built from the view with id portfolio.
   */
  public final ViewHoldingsHeroBinding portfolio;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  private FragmentCommsecPortfolioBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      TileErrorBanner errorBanner, ViewHoldingsHeroBinding portfolio, TabLayout tabLayout,
      Toolbar toolbar, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.errorBanner = errorBanner;
    this.portfolio = portfolio;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentCommsecPortfolioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCommsecPortfolioBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_commsec_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCommsecPortfolioBinding bind(View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared throw. id is updated before
    // each search, so when several views are missing, the earliest in this order is reported:
    // appBarLayout, collapsingToolbar, error_banner, portfolio, tab_layout, toolbar, view_pager.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The coordinator field is the root itself, so no lookup or null check is needed. A root of
      // another type fails this cast before the remaining lookups run.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.error_banner;
      TileErrorBanner errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }

      id = R.id.portfolio;
      View portfolio = ViewBindings.findChildViewById(rootView, id);
      if (portfolio == null) {
        break missingId;
      }
      // The hero view is found as a plain View and wrapped by ViewHoldingsHeroBinding.bind before
      // the tab_layout lookup, so it is bound even if a later lookup then fails.
      ViewHoldingsHeroBinding binding_portfolio = ViewHoldingsHeroBinding.bind(portfolio);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCommsecPortfolioBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, coordinatorLayout, errorBanner, binding_portfolio, tabLayout, toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
