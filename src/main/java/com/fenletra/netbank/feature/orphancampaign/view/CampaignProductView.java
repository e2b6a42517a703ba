/*
 * Renders one campaign product: title, image, strapline, HTML description, two action buttons and
 * a row of features built from CampaignFeatureView children. setProductInfo fills everything and
 * wires both buttons to report the product's position through OnProductActionCallback, so the
 * receiver can find the product again by index.
 */
package com.fenletra.netbank.feature.orphancampaign.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.helix.services.content.CampaignProduct;
import com.fenletra.honeycomb.R;
import com.fenletra.netbank.databinding.ViewOrphanCampaignProductBinding;
import com.fenletra.netbank.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CampaignProductView extends FrameLayout {

    /**
     * Both methods receive the position passed to setProductInfo, not a product identifier from
     * the content.
     */
    public interface OnProductActionCallback {

        void onPrimaryClick(final int productId);
        void onSecondaryClick(final int productId);

    }

    /**
     * Replaced on every setProductInfo call; the click listeners read this field at click time, so
     * they use the latest callback.
     */
    private OnProductActionCallback mCallback;

    private ViewOrphanCampaignProductBinding viewBinding;

    public CampaignProductView(final Context context) {
        super(context);

        initialise(context);
    }

    public CampaignProductView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        initialise(context);
    }

    public CampaignProductView(final Context context, final AttributeSet attrs,
                               final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialise(context);
    }

    private void initialise(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        viewBinding = ViewOrphanCampaignProductBinding.inflate(inflater, this, true);
    }

    private void setButtonInfo(final Button button, final String buttonText, OnClickListener listener) {
        button.setText(buttonText);
        // Listener is set through c.C rather than setOnClickListener directly.
        c.C(button, listener);
    }

    private void setFeatures(final List<CampaignProduct.CampaignFeature> features) {
        // Clearing first keeps repeated setProductInfo calls from stacking old features and
        // dividers.
        viewBinding.campaignFeaturesLayout.removeAllViews();

        LinearLayout.LayoutParams layoutParams;
        for (CampaignProduct.CampaignFeature feature : features) {
            // A divider goes in only once a feature is present, so dividers sit between features:
            // three features give feature, divider, feature, divider, feature, five children in
            // all.
            if (viewBinding.campaignFeaturesLayout.getChildCount() > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(getResources().getColor(R.color.divider));
                // Two pixels wide, since LayoutParams sizes are in pixels, and as tall as the row.
                layoutParams = new LinearLayout.LayoutParams(2, ViewGroup.LayoutParams.MATCH_PARENT);
                viewBinding.campaignFeaturesLayout.addView(divider, layoutParams);
            }

            CampaignFeatureView v = new CampaignFeatureView(getContext());
            // With zero width and weight 1, each feature gets an equal share of the width left
            // after the dividers.
            layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;

            // Set feature information on the view
            v.setFeatureInfo(feature.title, feature.leftSub, feature.middleSub, feature.rightSub, feature.talkback);

            // Add the feature to the features layout
            viewBinding.campaignFeaturesLayout.addView(v, layoutParams);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setProductInfo(final CampaignProduct product, final int backgroundId,
                               final OnProductActionCallback callback, final int position) {
        mCallback = callback;

        viewBinding.campaignProductTitle.setText(StringUtils.decodeUnicode(product.title));
        Picasso.get().load(product.fullImagePath).into(viewBinding.campaignProductImage);
        viewBinding.campaignProductStrapline.setText(StringUtils.decodeUnicode(product.strapline));
        // The description is decoded with StringUtils.decodeUnicode and then parsed as HTML into
        // styled text.
        viewBinding.campaignProductDescrpiton.setText(Html.fromHtml(StringUtils.decodeUnicode(product.description)));

        setButtonInfo(viewBinding.compaignProductPrimary,
            product.primaryActionText, new OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The callback may be null, in which case the click does nothing.
                    if (mCallback != null) {
                        mCallback.onPrimaryClick(position);
                    }
                }
            });

        setButtonInfo(viewBinding.compaignProductSecondary,
            product.secondaryActionText, new OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (mCallback != null) {
                        mCallback.onSecondaryClick(position);
                    }
                }
            });

        // backgroundId is a resource id; the activity alternates two colours by position.
        setBackgroundResource(backgroundId);
        setFeatures(product.getFeatures());
    }

}
