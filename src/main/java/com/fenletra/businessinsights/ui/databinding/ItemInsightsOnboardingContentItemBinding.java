/*
 * Binds an onboarding content row built on a ConstraintLayout, inflated from
 * AppResources.layout.item_insights_onboarding_content_item. bind uses the root itself as
 * insightsOnboardingContentItem and finds the image, subtitle and title children by id, in that
 * order. Its id constants use underscore names while the fields they fill are camel case, so field
 * names and resource names do not match letter for letter. If any child is absent, bind throws a
 * NullPointerException carrying that child's resource name instead of returning a partial binding.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ItemInsightsOnboardingContentItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  public final ConstraintLayout insightsOnboardingContentItem;

  public final AppCompatImageView insightsOnboardingContentItemImage;

  public final Text14SecondaryLeft insightsOnboardingContentItemSubtitle;

  public final Text14EmphasisLeft insightsOnboardingContentItemTitle;

  private ItemInsightsOnboardingContentItemBinding(ConstraintLayout rootView,
      ConstraintLayout insightsOnboardingContentItem,
      AppCompatImageView insightsOnboardingContentItemImage,
      Text14SecondaryLeft insightsOnboardingContentItemSubtitle,
      Text14EmphasisLeft insightsOnboardingContentItemTitle) {
    this.rootView = rootView;
    this.insightsOnboardingContentItem = insightsOnboardingContentItem;
    this.insightsOnboardingContentItemImage = insightsOnboardingContentItemImage;
    this.insightsOnboardingContentItemSubtitle = insightsOnboardingContentItemSubtitle;
    this.insightsOnboardingContentItemTitle = insightsOnboardingContentItemTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemInsightsOnboardingContentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInsightsOnboardingContentItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent; addView then uses them when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.item_insights_onboarding_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInsightsOnboardingContentItemBinding bind(View rootView) {
    int id;
    // Each break leaves id set to the lookup that just failed. For example, if the image is found
    // but the subtitle is not, id equals insights_onboarding_content_item_subtitle when control
    // reaches the throw.
    missingId: {
      ConstraintLayout insightsOnboardingContentItem = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.insights_onboarding_content_item_image;
      AppCompatImageView insightsOnboardingContentItemImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (insightsOnboardingContentItemImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.insights_onboarding_content_item_subtitle;
      Text14SecondaryLeft insightsOnboardingContentItemSubtitle = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (insightsOnboardingContentItemSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.insights_onboarding_content_item_title;
      Text14EmphasisLeft insightsOnboardingContentItemTitle = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (insightsOnboardingContentItemTitle == null) {
        break missingId;
      }

      return new ItemInsightsOnboardingContentItemBinding((ConstraintLayout) rootView,
          insightsOnboardingContentItem, insightsOnboardingContentItemImage,
          insightsOnboardingContentItemSubtitle, insightsOnboardingContentItemTitle);
    }
    // getResourceName converts the integer id into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
