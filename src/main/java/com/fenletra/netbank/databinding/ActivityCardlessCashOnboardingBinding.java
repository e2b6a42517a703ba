/*
 * Inflates or wraps the activity_cardless_cash_onboarding layout and exposes its root
 * ConstraintLayout plus five children: two buttons, a SmoothViewPager, a page indicator and a
 * Toolbar. The inflate overloads lead into bind, which looks up each child and builds the object
 * only once all five are present. Nothing here connects the pager to the indicator or the buttons
 * to the pager; the fields are plain references for the caller to wire up.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.SmoothViewPager;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.round.ButtonRoundDefault;
import com.fenletra.netbank.R;
import com.fenletra.netbank.widget.ViewPagerIndicatorUniversal;

public final class ActivityCardlessCashOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionDefaultCenter btnContinue;

  @NonNull
  public final ButtonRoundDefault btnNext;

  @NonNull
  public final SmoothViewPager contentViewPager;

  @NonNull
  public final ViewPagerIndicatorUniversal pageIndicator;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCardlessCashOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionDefaultCenter btnContinue, @NonNull ButtonRoundDefault btnNext,
      @NonNull SmoothViewPager contentViewPager,
      @NonNull ViewPagerIndicatorUniversal pageIndicator, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnNext = btnNext;
    this.contentViewPager = contentViewPager;
    this.pageIndicator = pageIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardlessCashOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardlessCashOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies root's layout params without attaching it, so root is returned as is.
    // Attaching happens by hand only when asked, and then parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_cardless_cash_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardlessCashOnboardingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The order here decides which ID is reported. With btnNext and toolbar both absent, the
      // break happens at R.id.btnNext and toolbar is never looked up.
      id = R.id.btnContinue;
      ButtonActionDefaultCenter btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ButtonRoundDefault btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.contentViewPager;
      SmoothViewPager contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      ViewPagerIndicatorUniversal pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child lookup has already succeeded.
      return new ActivityCardlessCashOnboardingBinding((ConstraintLayout) rootView, btnContinue,
          btnNext, contentViewPager, pageIndicator, toolbar);
    }
    // The ID still in id is turned into its package:type/entry name, so a missing pager yields a
    // message ending in ":id/contentViewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
