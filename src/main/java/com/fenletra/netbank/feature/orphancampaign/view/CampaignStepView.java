/*
 * Shows one step of the primary campaign: an optional image, an optional heading and a body text.
 * setStepInfo reads a CampaignStep once; an empty image path skips loading, and an empty heading
 * hides its view.
 */
package com.fenletra.netbank.feature.orphancampaign.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.fenletra.helix.services.content.PrimaryCampaign;
import com.fenletra.netbank.databinding.ViewOrphanCampaignStepBinding;
import com.fenletra.netbank.utils.StringUtils;
import com.squareup.picasso.Picasso;

public class CampaignStepView extends FrameLayout {

    private ViewOrphanCampaignStepBinding viewBinding;

    public CampaignStepView(final Context context) {
        super(context);

        initialise(context);
    }

    public CampaignStepView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        initialise(context);
    }

    public CampaignStepView(final Context context, final AttributeSet attrs,
                            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialise(context);
    }

    private void initialise(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        viewBinding = ViewOrphanCampaignStepBinding.inflate(inflater, this, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setStepInfo(final PrimaryCampaign.CampaignStep step) {
        // Without a path nothing is loaded, so the image view keeps whatever the layout gave it.
        if (!TextUtils.isEmpty(step.imagePath)) {
            Picasso.get().load(step.imagePath).into(viewBinding.campaignStepImage);
        }

        String heading = StringUtils.decodeUnicode(step.heading);

        // The heading is tested after decoding, so the decoded text's emptiness decides
        // visibility.
        if (!TextUtils.isEmpty(heading)) {
            viewBinding.campaignStepHeading.setText(heading);
        }
        else {
            viewBinding.campaignStepHeading.setVisibility(GONE);
        }

        // The body text is set even when empty; only the heading is hidden.
        viewBinding.campaignStepText.setText(StringUtils.decodeUnicode(step.text));
    }

}
