/*
 * Binds the views of the activity_orphan_campaign layout to final typed fields so callers reach
 * them without their own lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind finds fifteen required child views by id in a fixed order and passes them, with the root
 * cast to ScrollView, to the private constructor. When any required view is absent, bind throws a
 * NullPointerException naming the first missing id, so no instance exists with a field left empty.
 * Fields are set once and never reassigned, so the binding reflects the tree as it was at bind
 * time.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityOrphanCampaignBinding implements ViewBinding {
  /**
   * The top of the inflated tree, which getRoot returns; it is the same View that bind received,
   * cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView campaignHeroHeading;

  @NonNull
  public final TextView campaignHeroStrapline;

  @NonNull
  public final TextView campaignHeroTitle;

  @NonNull
  public final LinearLayout campaignProductsLayout;

  @NonNull
  public final TextView campaignTermsAndConditions;

  @NonNull
  public final LinearLayout campaignTermsAndConditionsLayout;

  @NonNull
  public final ImageView orphanCampaignHeroImage;

  @NonNull
  public final FrameLayout orphanCampaignHeroLayout;

  @NonNull
  public final LinearLayout orphanCampaignInfoLayout;

  /**
   * Found by id beneath the root like every other child, so it is a different view from the
   * ScrollView that getRoot returns.
   */
  @NonNull
  public final LinearLayout orphanCampaignRootLayout;

  @NonNull
  public final TextView primaryCampaignFooter;

  @NonNull
  public final LinearLayout primaryCampaignLayout;

  @NonNull
  public final LinearLayout primaryCampaignSteps;

  @NonNull
  public final TextView primaryCampaignTitle;

  @NonNull
  public final TextView productBanner;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check; the body only stores them.
   */
  private ActivityOrphanCampaignBinding(@NonNull ScrollView rootView,
      @NonNull TextView campaignHeroHeading, @NonNull TextView campaignHeroStrapline,
      @NonNull TextView campaignHeroTitle, @NonNull LinearLayout campaignProductsLayout,
      @NonNull TextView campaignTermsAndConditions,
      @NonNull LinearLayout campaignTermsAndConditionsLayout,
      @NonNull ImageView orphanCampaignHeroImage, @NonNull FrameLayout orphanCampaignHeroLayout,
      @NonNull LinearLayout orphanCampaignInfoLayout, @NonNull LinearLayout orphanCampaignRootLayout,
      @NonNull TextView primaryCampaignFooter, @NonNull LinearLayout primaryCampaignLayout,
      @NonNull LinearLayout primaryCampaignSteps, @NonNull TextView primaryCampaignTitle,
      @NonNull TextView productBanner) {
    this.rootView = rootView;
    this.campaignHeroHeading = campaignHeroHeading;
    this.campaignHeroStrapline = campaignHeroStrapline;
    this.campaignHeroTitle = campaignHeroTitle;
    this.campaignProductsLayout = campaignProductsLayout;
    this.campaignTermsAndConditions = campaignTermsAndConditions;
    this.campaignTermsAndConditionsLayout = campaignTermsAndConditionsLayout;
    this.orphanCampaignHeroImage = orphanCampaignHeroImage;
    this.orphanCampaignHeroLayout = orphanCampaignHeroLayout;
    this.orphanCampaignInfoLayout = orphanCampaignInfoLayout;
    this.orphanCampaignRootLayout = orphanCampaignRootLayout;
    this.primaryCampaignFooter = primaryCampaignFooter;
    this.primaryCampaignLayout = primaryCampaignLayout;
    this.primaryCampaignSteps = primaryCampaignSteps;
    this.primaryCampaignTitle = primaryCampaignTitle;
    this.productBanner = productBanner;
  }

  /**
   * Returns the ScrollView the binding was built on; a caller must attach it itself when inflate
   * was not asked to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityOrphanCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater so the root receives layout parameters suited to that parent, but
   * always inflates detached and attaches afterwards with addView. When attachToParent is true,
   * parent must be non-null, or addView throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityOrphanCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.activity_orphan_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after any attaching, so if bind throws, the root has already been added to
    // parent and stays there.
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById for each required id, which searches the views beneath
   * rootView, and checks each result before moving on.
   */
  @NonNull
  public static ActivityOrphanCampaignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if campaign_hero_heading and campaign_hero_strapline are found but
    // campaign_hero_title is not, id still holds the title id when break leaves the block, and the
    // exception names that view. Any later missing view goes unreported until this one is present.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.campaign_hero_heading;
      // The lookup is generic and unchecked, so a view of the wrong type under this id fails with
      // ClassCastException at this assignment rather than with the missing-view message.
      TextView campaignHeroHeading = ViewBindings.findChildViewById(rootView, id);
      if (campaignHeroHeading == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.campaign_hero_strapline;
      TextView campaignHeroStrapline = ViewBindings.findChildViewById(rootView, id);
      if (campaignHeroStrapline == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.campaign_hero_title;
      TextView campaignHeroTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignHeroTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.campaign_products_layout;
      LinearLayout campaignProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignProductsLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.campaign_terms_and_conditions;
      TextView campaignTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (campaignTermsAndConditions == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.campaign_terms_and_conditions_layout;
      LinearLayout campaignTermsAndConditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignTermsAndConditionsLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.orphan_campaign_hero_image;
      ImageView orphanCampaignHeroImage = ViewBindings.findChildViewById(rootView, id);
      if (orphanCampaignHeroImage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.orphan_campaign_hero_layout;
      FrameLayout orphanCampaignHeroLayout = ViewBindings.findChildViewById(rootView, id);
      if (orphanCampaignHeroLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.orphan_campaign_info_layout;
      LinearLayout orphanCampaignInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orphanCampaignInfoLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.orphan_campaign_root_layout;
      LinearLayout orphanCampaignRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (orphanCampaignRootLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.primary_campaign_footer;
      TextView primaryCampaignFooter = ViewBindings.findChildViewById(rootView, id);
      if (primaryCampaignFooter == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.primary_campaign_layout;
      LinearLayout primaryCampaignLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryCampaignLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.primary_campaign_steps;
      LinearLayout primaryCampaignSteps = ViewBindings.findChildViewById(rootView, id);
      if (primaryCampaignSteps == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.primary_campaign_title;
      TextView primaryCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (primaryCampaignTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.product_banner;
      TextView productBanner = ViewBindings.findChildViewById(rootView, id);
      if (productBanner == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the cast throws ClassCastException
      // if the layout's root is not a ScrollView.
      return new ActivityOrphanCampaignBinding((ScrollView) rootView, campaignHeroHeading,
          campaignHeroStrapline, campaignHeroTitle, campaignProductsLayout,
          campaignTermsAndConditions, campaignTermsAndConditionsLayout, orphanCampaignHeroImage,
          orphanCampaignHeroLayout, orphanCampaignInfoLayout, orphanCampaignRootLayout,
          primaryCampaignFooter, primaryCampaignLayout, primaryCampaignSteps, primaryCampaignTitle,
          productBanner);
    }
    // getResourceName gives the full package:type/entry name, so the message names the layout id
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
