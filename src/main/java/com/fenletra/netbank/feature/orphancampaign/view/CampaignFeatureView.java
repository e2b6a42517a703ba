/*
 * Shows one campaign feature: a main text line and up to three figure texts, each hidden when
 * empty, with one accessibility description for the whole block. Every constructor inflates the
 * same bound layout into this frame.
 */
package com.fenletra.netbank.feature.orphancampaign.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenletra.netbank.databinding.ViewOrphanCampaignFeatureBinding;

public class CampaignFeatureView extends FrameLayout {

    private ViewOrphanCampaignFeatureBinding viewBinding;

    public CampaignFeatureView(final Context context) {
        super(context);

        initialise(context);
    }

    public CampaignFeatureView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        initialise(context);
    }

    public CampaignFeatureView(final Context context, final AttributeSet attrs,
                               final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialise(context);
    }

    private void initialise(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // Attaching to this frame makes the inflated layout its child; the binding is then kept
        // for setFeatureInfo.
        viewBinding = ViewOrphanCampaignFeatureBinding.inflate(inflater, this, true);
    }

    private void setFigureText(final TextView view, final String figure) {
        // An empty or null figure hides its text view rather than showing blank text.
        if (TextUtils.isEmpty(figure)) {
            view.setVisibility(GONE);
        }
        else {
            view.setText(figure);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setFeatureInfo(final String featureText, final String leftText, final String middleText,
                               final String rightText, final String talkback) {
        setFigureText(viewBinding.featureFiguresLeft, leftText);
        setFigureText(viewBinding.featureFiguresMiddle, middleText);
        setFigureText(viewBinding.featureFiguresRight, rightText);
        viewBinding.featureText.setText(featureText);
        // The talkback string goes on the root layout, so accessibility services read the block as
        // one description.
        viewBinding.featureRootLayout.setContentDescription(talkback);
    }

}
