/*
 * Wraps a layout whose root is itself the single small emphasis button, so no child lookup is
 * needed. bind checks only that rootView is non-null, then casts it and stores the same object in
 * both rootView and insightsOnboardingContentAction.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;

public final class ItemInsightsOnboardingContentActionBinding implements ViewBinding {
  private final ButtonActionSmallEmphasisCenter rootView;

  public final ButtonActionSmallEmphasisCenter insightsOnboardingContentAction;

  private ItemInsightsOnboardingContentActionBinding(ButtonActionSmallEmphasisCenter rootView,
      ButtonActionSmallEmphasisCenter insightsOnboardingContentAction) {
    this.rootView = rootView;
    this.insightsOnboardingContentAction = insightsOnboardingContentAction;
  }

  @Override
  public ButtonActionSmallEmphasisCenter getRoot() {
    return rootView;
  }

  public static ItemInsightsOnboardingContentActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInsightsOnboardingContentActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the button itself, which bind then casts;
    // addView attaches it only when asked.
    View root = inflater.inflate(AppResources.layout.item_insights_onboarding_content_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInsightsOnboardingContentActionBinding bind(View rootView) {
    // An explicit null check stands in for the missing-id path, since there is no id to report;
    // the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ButtonActionSmallEmphasisCenter.
    ButtonActionSmallEmphasisCenter insightsOnboardingContentAction = (ButtonActionSmallEmphasisCenter) rootView;

    return new ItemInsightsOnboardingContentActionBinding((ButtonActionSmallEmphasisCenter) rootView, insightsOnboardingContentAction);
  }
}
