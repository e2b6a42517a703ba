/*
 * Wraps a layout made of one Text24EmphasisLeft header, which is both the root and the only
 * exposed view. bind rejects a null root, casts it, and stores the one object under two names.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

public final class ItemInsightsOnboardingContentHeaderBinding implements ViewBinding {
  private final Text24EmphasisLeft rootView;

  public final Text24EmphasisLeft insightsOnboardingContentHeader;

  private ItemInsightsOnboardingContentHeaderBinding(Text24EmphasisLeft rootView,
      Text24EmphasisLeft insightsOnboardingContentHeader) {
    this.rootView = rootView;
    this.insightsOnboardingContentHeader = insightsOnboardingContentHeader;
  }

  @Override
  public Text24EmphasisLeft getRoot() {
    return rootView;
  }

  public static ItemInsightsOnboardingContentHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInsightsOnboardingContentHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the header rather than parent. The header
    // is then added to parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.item_insights_onboarding_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInsightsOnboardingContentHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup because the root is the header, so a root of another type fails here
    // with ClassCastException.
    Text24EmphasisLeft insightsOnboardingContentHeader = (Text24EmphasisLeft) rootView;

    return new ItemInsightsOnboardingContentHeaderBinding((Text24EmphasisLeft) rootView, insightsOnboardingContentHeader);
  }
}
