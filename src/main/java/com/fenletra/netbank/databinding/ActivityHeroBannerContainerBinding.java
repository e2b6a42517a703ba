/*
 * Binds the hero banner container layout, whose coordinator root holds an app bar, a collapsing
 * toolbar, a frame placeholder, a product category header container, strap line and title, an Mbox
 * view and a toolbar. inflate creates the view tree, and bind resolves all eight children by id in
 * a fixed order before any instance is built. As a result, a binding object only exists when every
 * field is non-null. Any absent child ends bind with a NullPointerException that names that
 * child's resource.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.widget.MboxView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityHeroBannerContainerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CoordinatorLayout; every
   * other view is a public final field set once in the constructor.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * bind only locates this frame and puts nothing into it.
   */
  @NonNull
  public final FrameLayout masterFragmentPlaceholder;

  @NonNull
  public final LinearLayout productCategoryHeaderContainer;

  @NonNull
  public final Text20Left productCategoryHeaderStrapLine;

  @NonNull
  public final Text24Left productCategoryHeaderTitle;

  @NonNull
  public final MboxView productCategoryMbox;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHeroBannerContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout masterFragmentPlaceholder,
      @NonNull LinearLayout productCategoryHeaderContainer,
      @NonNull Text20Left productCategoryHeaderStrapLine,
      @NonNull Text24Left productCategoryHeaderTitle, @NonNull MboxView productCategoryMbox,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.masterFragmentPlaceholder = masterFragmentPlaceholder;
    this.productCategoryHeaderContainer = productCategoryHeaderContainer;
    this.productCategoryHeaderStrapLine = productCategoryHeaderStrapLine;
    this.productCategoryHeaderTitle = productCategoryHeaderTitle;
    this.productCategoryMbox = productCategoryMbox;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeroBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent and no layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeroBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent is passed only so the root gets
    // matching layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_hero_banner_container, parent, false);
    // A true flag with a null parent fails on addView, so callers asking to attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeroBannerContainerBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each search, so leaving this block early reports the right
    // view. For example, if the product_category_mbox lookup returns null, id still holds that id,
    // the toolbar is never searched, and the views already found are discarded.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.master_fragment_placeholder;
      FrameLayout masterFragmentPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentPlaceholder == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.product_category_header_container;
      LinearLayout productCategoryHeaderContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (productCategoryHeaderContainer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.product_category_header_strap_line;
      Text20Left productCategoryHeaderStrapLine = (Text20Left) ViewBindings.findChildViewById(rootView, id);
      if (productCategoryHeaderStrapLine == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.product_category_header_title;
      Text24Left productCategoryHeaderTitle = (Text24Left) ViewBindings.findChildViewById(rootView, id);
      if (productCategoryHeaderTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.product_category_mbox;
      MboxView productCategoryMbox = (MboxView) ViewBindings.findChildViewById(rootView, id);
      if (productCategoryMbox == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast of the root to
      // CoordinatorLayout happens here, so a root of another type throws ClassCastException rather
      // than the missing-view error.
      return new ActivityHeroBannerContainerBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, masterFragmentPlaceholder, productCategoryHeaderContainer,
          productCategoryHeaderStrapLine, productCategoryHeaderTitle, productCategoryMbox, toolbar);
    }
    // getResourceName converts the id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
