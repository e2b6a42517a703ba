/*
 * Binds the onboarding layout's fifteen named child views to typed final fields, so callers can
 * reach them without repeated lookups. Both inflate methods turn the layout resource into a view
 * tree and pass its root to bind. bind checks every required child and builds the object only when
 * all of them are found. A bound instance holds nothing beyond these references and the root that
 * getRoot returns. A tree missing any of the IDs ends in a NullPointerException that names the
 * first absent ID.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.widgets.PageIndicator;

/**
 * The constructor is private, so instances come only from bind, and every field is final and set
 * once there.
 */
public final class ActivityTokenisationAppAndTapL4OnboardingBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, which bind casts to RelativeLayout without checking its
   * type first.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View beepLine1;

  @NonNull
  public final View beepLine2;

  @NonNull
  public final View beepLine3;

  @NonNull
  public final View centre;

  @NonNull
  public final ImageView fingerprint;

  @NonNull
  public final ImageView fingerprintGreen;

  @NonNull
  public final RelativeLayout green;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout mobile;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final ImageView phoneImageInApp;

  @NonNull
  public final ImageView terminal;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final PageIndicator viewPagerIndicator;

  /**
   * Does no checks of its own, because bind has already made sure every argument is non-null
   * before calling it.
   */
  private ActivityTokenisationAppAndTapL4OnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull View beepLine1, @NonNull View beepLine2, @NonNull View beepLine3,
      @NonNull View centre, @NonNull ImageView fingerprint, @NonNull ImageView fingerprintGreen,
      @NonNull RelativeLayout green, @NonNull ImageView icon, @NonNull RelativeLayout mobile,
      @NonNull ImageView phoneImage, @NonNull ImageView phoneImageInApp,
      @NonNull ImageView terminal, @NonNull ImageView tick, @NonNull ViewPager viewPager,
      @NonNull PageIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.beepLine1 = beepLine1;
    this.beepLine2 = beepLine2;
    this.beepLine3 = beepLine3;
    this.centre = centre;
    this.fingerprint = fingerprint;
    this.fingerprintGreen = fingerprintGreen;
    this.green = green;
    this.icon = icon;
    this.mobile = mobile;
    this.phoneImage = phoneImage;
    this.phoneImageInApp = phoneImageInApp;
    this.terminal = terminal;
    this.tick = tick;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  /**
   * Returns the same root object that was passed to bind, typed as RelativeLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityTokenisationAppAndTapL4OnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies the root's layout
   * parameters. Passing attachToParent true with a null parent fails at parent.addView with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityTokenisationAppAndTapL4OnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tokenisation_app_and_tap_l4_onboarding, parent, false);
    // Attaching with addView after inflating keeps the value passed to bind as the layout's own
    // top view. inflate with attachment on would have returned the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenisationAppAndTapL4OnboardingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the written order, which is alphabetical by ID name. For example, if both
    // centre and tick were absent, centre's ID is the one reported, because id still holds the
    // last ID tried when the break happens.
    missingId: {
      id = R.id.beep_line1;
      View beepLine1 = ViewBindings.findChildViewById(rootView, id);
      if (beepLine1 == null) {
        break missingId;
      }

      id = R.id.beep_line2;
      View beepLine2 = ViewBindings.findChildViewById(rootView, id);
      if (beepLine2 == null) {
        break missingId;
      }

      id = R.id.beep_line3;
      View beepLine3 = ViewBindings.findChildViewById(rootView, id);
      if (beepLine3 == null) {
        break missingId;
      }

      id = R.id.centre;
      View centre = ViewBindings.findChildViewById(rootView, id);
      if (centre == null) {
        break missingId;
      }

      id = R.id.fingerprint;
      // findChildViewById is generic, so the type comes from the declared variable. A child with
      // this ID that is not an ImageView fails with a ClassCastException at this assignment, not
      // as a missing view.
      ImageView fingerprint = ViewBindings.findChildViewById(rootView, id);
      if (fingerprint == null) {
        break missingId;
      }

      id = R.id.fingerprint_green;
      ImageView fingerprintGreen = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintGreen == null) {
        break missingId;
      }

      id = R.id.green;
      RelativeLayout green = ViewBindings.findChildViewById(rootView, id);
      if (green == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mobile;
      RelativeLayout mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.phone_image;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.phone_image_in_app;
      ImageView phoneImageInApp = ViewBindings.findChildViewById(rootView, id);
      if (phoneImageInApp == null) {
        break missingId;
      }

      id = R.id.terminal;
      ImageView terminal = ViewBindings.findChildViewById(rootView, id);
      if (terminal == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      PageIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast throws a ClassCastException
      // if the layout's top view is not a RelativeLayout.
      return new ActivityTokenisationAppAndTapL4OnboardingBinding((RelativeLayout) rootView,
          beepLine1, beepLine2, beepLine3, centre, fingerprint, fingerprintGreen, green, icon,
          mobile, phoneImage, phoneImageInApp, terminal, tick, viewPager, viewPagerIndicator);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, after a
    // failed tick lookup the name ends in id/tick.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that resource name. Nothing is returned on this
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
