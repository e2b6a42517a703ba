/*
 * Binds a campaign product card to typed fields: a LinearLayout root holding an image, title,
 * strapline, description, a features container and a row with a primary and a secondary action
 * button. inflate creates the view and passes its root to bind, and bind looks up eight children
 * in a fixed order and stops at the first one that is absent. If all are found, it returns an
 * instance whose public fields are all non-null; otherwise it throws NullPointerException with the
 * missing view's resource name. The fields are assigned once in the private constructor, and only
 * bind calls it.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class ViewOrphanCampaignProductBinding implements ViewBinding {
  /**
   * The card's root as passed to bind and cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout campaignFeaturesLayout;

  @NonNull
  public final TextView campaignProductDescrpiton;

  @NonNull
  public final ImageView campaignProductImage;

  @NonNull
  public final TextView campaignProductStrapline;

  @NonNull
  public final TextView campaignProductTitle;

  @NonNull
  public final LinearLayout compaignProductButtons;

  /**
   * Two different button classes are required for the primary and secondary buttons, so each id
   * must resolve to a view of exactly that class or a subclass.
   */
  @NonNull
  public final ButtonActionEmphasisCenter compaignProductPrimary;

  @NonNull
  public final ButtonActionDefaultCenter compaignProductSecondary;

  @NonNull
  public static ViewOrphanCampaignProductBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes a null parent and false, so the card is returned detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrphanCampaignProductBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false so that the card root is what gets bound; the parent, if any,
    // supplies layout parameters and is added to below only when attachToParent is true, which
    // then requires a non-null parent.
    final View root = inflater.inflate(NetbankResourceIds.layout.view_orphan_campaign_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewOrphanCampaignProductBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout campaignFeaturesLayout,
      @NonNull final TextView campaignProductDescrpiton,
      @NonNull final ImageView campaignProductImage,
      @NonNull final TextView campaignProductStrapline,
      @NonNull final TextView campaignProductTitle,
      @NonNull final LinearLayout compaignProductButtons,
      @NonNull final ButtonActionEmphasisCenter compaignProductPrimary,
      @NonNull final ButtonActionDefaultCenter compaignProductSecondary) {
    this.rootView = rootView;
    this.campaignFeaturesLayout = campaignFeaturesLayout;
    this.campaignProductDescrpiton = campaignProductDescrpiton;
    this.campaignProductImage = campaignProductImage;
    this.campaignProductStrapline = campaignProductStrapline;
    this.campaignProductTitle = campaignProductTitle;
    this.compaignProductButtons = compaignProductButtons;
    this.compaignProductPrimary = compaignProductPrimary;
    this.compaignProductSecondary = compaignProductSecondary;
  }

  @NonNull
  public static ViewOrphanCampaignProductBinding bind(@NonNull final View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The lookups run in this order, and the first failure ends the block; with both
      // campaign_features_layout and campaign_product_image missing, the message names
      // campaign_features_layout.
      id = NetbankResourceIds.ViewIdResources.campaign_features_layout;
      // The variable's type drives the cast, so a view of another class under this id throws
      // ClassCastException here instead of the missing-view error.
      final LinearLayout campaignFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignFeaturesLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.campaign_product_descrpiton;
      final TextView campaignProductDescrpiton = ViewBindings.findChildViewById(rootView, id);
      if (campaignProductDescrpiton == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.campaign_product_image;
      final ImageView campaignProductImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignProductImage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.campaign_product_strapline;
      final TextView campaignProductStrapline = ViewBindings.findChildViewById(rootView, id);
      if (campaignProductStrapline == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.campaign_product_title;
      final TextView campaignProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignProductTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.compaign_product_buttons;
      final LinearLayout compaignProductButtons = ViewBindings.findChildViewById(rootView, id);
      if (compaignProductButtons == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.compaign_product_primary;
      // A view found under this id that is not a ButtonActionEmphasisCenter fails at this
      // assignment even though the view exists.
      final ButtonActionEmphasisCenter compaignProductPrimary = ViewBindings.findChildViewById(rootView, id);
      if (compaignProductPrimary == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.compaign_product_secondary;
      final ButtonActionDefaultCenter compaignProductSecondary = ViewBindings.findChildViewById(rootView, id);
      if (compaignProductSecondary == null) {
        break missingId;
      }

      // All eight lookups have succeeded; the root cast is the last check and throws
      // ClassCastException if the root is not a LinearLayout.
      return new ViewOrphanCampaignProductBinding((LinearLayout) rootView, campaignFeaturesLayout,
          campaignProductDescrpiton, campaignProductImage, campaignProductStrapline,
          campaignProductTitle, compaignProductButtons, compaignProductPrimary,
          compaignProductSecondary);
    }
    // id holds the value set before the lookup that returned null, because only a break leaves the
    // block without returning; getResourceName turns it into the name shown in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
