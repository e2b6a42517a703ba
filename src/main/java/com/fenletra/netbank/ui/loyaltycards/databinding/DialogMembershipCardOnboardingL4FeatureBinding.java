/*
 * Binds the feature onboarding dialog layout: a RelativeLayout root with a button panel frame, a
 * done button, a next image button, a pager and its page indicator. bind resolves the five
 * children by id in order, stops at the first id it cannot find and reports it by resource name.
 * The inflate overloads build the layout, optionally add it to a parent and then bind it. This
 * class only holds the references and sets no listeners or adapters.
 */
package com.fenletra.netbank.ui.loyaltycards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.SmoothScrollViewPager;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultLightStaticCenter;
import com.fenletra.honeycomb.viewpagerindicator.ViewPagerIndicator;
import com.fenletra.netbank.ui.loyaltycards.R;

public final class DialogMembershipCardOnboardingL4FeatureBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to RelativeLayout, and getRoot returns it
   * unchanged.
   */
  private final RelativeLayout rootView;

  public final FrameLayout buttonPanel;

  public final ButtonActionDefaultLightStaticCenter doneButton;

  public final ImageButton nextButton;

  public final SmoothScrollViewPager viewpager;

  public final ViewPagerIndicator viewpagerIndicator;

  /**
   * Called only from bind once all five lookups succeed, so no field is null.
   */
  private DialogMembershipCardOnboardingL4FeatureBinding(RelativeLayout rootView,
                                                         FrameLayout buttonPanel,
                                                         ButtonActionDefaultLightStaticCenter doneButton,
                                                         ImageButton nextButton,
                                                         SmoothScrollViewPager viewpager,
                                                         ViewPagerIndicator viewpagerIndicator) {
    this.rootView = rootView;
    this.buttonPanel = buttonPanel;
    this.doneButton = doneButton;
    this.nextButton = nextButton;
    this.viewpager = viewpager;
    this.viewpagerIndicator = viewpagerIndicator;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogMembershipCardOnboardingL4FeatureBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      // Lookup order is button_panel, done_button, next_button, viewpager, viewpager_indicator. If
      // two views are absent only the earlier one is reported, because break leaves the block at
      // the first null.
      id = R.id.button_panel;
      FrameLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.done_button;
      ButtonActionDefaultLightStaticCenter doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.viewpager;
      SmoothScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpager_indicator;
      ViewPagerIndicator viewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerIndicator == null) {
        break missingId;
      }

      return new DialogMembershipCardOnboardingL4FeatureBinding((RelativeLayout) rootView, buttonPanel,
          doneButton, nextButton, viewpager, viewpagerIndicator);
    }
    // Reached only by break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogMembershipCardOnboardingL4FeatureBinding inflate(LayoutInflater inflater) {
    // With no parent the root is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  public static DialogMembershipCardOnboardingL4FeatureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the layout root itself is returned,
    // then added explicitly before bind runs on it.
    View root = inflater.inflate(R.layout.dialog_membership_card_onboarding_l4_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
