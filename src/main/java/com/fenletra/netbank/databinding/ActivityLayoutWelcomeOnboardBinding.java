/*
 * Binds the welcome onboarding layout: a frame root with background and logo images, a pager and
 * its indicator, primary and secondary buttons, a linear layout and three plain views. bind
 * resolves the ten children by id in field order, throwing on the first missing one, and uses the
 * root itself for both root references. The private rootView_ backs getRoot, while the public
 * rootView field gives callers the same frame object.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.SmoothViewPager;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.viewpagerindicator.ViewPagerIndicator;
import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityLayoutWelcomeOnboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same FrameLayout as the public rootView field below.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ButtonActionEmphasisCenter btnPrimary;

  @NonNull
  public final ImageView ivwBackground;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ImageView logo;

  /**
   * Not looked up: bind assigns it the root view cast to FrameLayout, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ButtonActionDefaultCenter secondaryButton;

  /**
   * view1, view2 and view3 are fetched as plain Views with no cast, so any view type with the
   * matching id passes.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPagerIndicator vpiIndicator;

  @NonNull
  public final SmoothViewPager welcomeViewPager;

  /**
   * rootView_ comes first and rootView sixth; bind passes the same root object to both.
   */
  private ActivityLayoutWelcomeOnboardBinding(@NonNull FrameLayout rootView_,
      @NonNull ButtonActionEmphasisCenter btnPrimary, @NonNull ImageView ivwBackground,
      @NonNull LinearLayout layoutRoot, @NonNull ImageView logo, @NonNull FrameLayout rootView,
      @NonNull ButtonActionDefaultCenter secondaryButton, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull ViewPagerIndicator vpiIndicator,
      @NonNull SmoothViewPager welcomeViewPager) {
    this.rootView_ = rootView_;
    this.btnPrimary = btnPrimary;
    this.ivwBackground = ivwBackground;
    this.layoutRoot = layoutRoot;
    this.logo = logo;
    this.rootView = rootView;
    this.secondaryButton = secondaryButton;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.vpiIndicator = vpiIndicator;
    this.welcomeViewPager = welcomeViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLayoutWelcomeOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutWelcomeOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_layout_welcome_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutWelcomeOnboardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break reports the first missing view. If view2 is
    // absent, for example, id holds view2's id and view3, vpiIndicator and welcomeViewPager are
    // never searched.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.btn_primary;
      ButtonActionEmphasisCenter btnPrimary = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.ivwBackground;
      ImageView ivwBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivwBackground == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.layout_root;
      LinearLayout layoutRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // No search and no null check: the root is cast directly. id still holds the logo id here
      // and is overwritten by the next lookup before any later break.
      FrameLayout rootView_literalId = (FrameLayout) rootView;

      id = NetbankResourceIds.ViewIdResources.secondary_button;
      ButtonActionDefaultCenter secondaryButton = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.vpiIndicator;
      ViewPagerIndicator vpiIndicator = (ViewPagerIndicator) ViewBindings.findChildViewById(rootView, id);
      if (vpiIndicator == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.welcome_view_pager;
      SmoothViewPager welcomeViewPager = (SmoothViewPager) ViewBindings.findChildViewById(rootView, id);
      if (welcomeViewPager == null) {
        break missingId;
      }

      // Both root arguments come from the same rootView cast, once inline and once through
      // rootView_literalId. The binding is built only after all ten lookups succeed.
      return new ActivityLayoutWelcomeOnboardBinding((FrameLayout) rootView, btnPrimary,
          ivwBackground, layoutRoot, logo, rootView_literalId, secondaryButton, view1, view2, view3,
          vpiIndicator, welcomeViewPager);
    }
    // getResourceName turns the id left by the break into a readable name for the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
