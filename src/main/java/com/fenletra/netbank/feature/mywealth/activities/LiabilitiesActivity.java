/*
 * Liabilities screen of the wealth asset flow, built on WealthAssetActivity typed to
 * LiabilityAssetCollection and LiabilityAsset. One flag chooses the title: opening a detail in
 * VIEW mode for an asset whose account type is not "ofi" sets it, while building the portfolio or
 * pressing Back clears it. Page views are queued for analytics at creation and for VIEW details.
 */
package com.fenletra.netbank.feature.mywealth.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.mywealth.fragments.LiabilityDetailFragment;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioLiabilityFragment;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAsset;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAssetCollection;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

public class LiabilitiesActivity extends WealthAssetActivity<LiabilityAssetCollection, LiabilityAsset> {

    /**
     * While true, getFragmentTitle returns the literal "Liability" in place of the string
     * resource.
     */
    private boolean isCBALiability = false;

    @Override
    protected LiabilityAssetCollection getEmptyAsset() {
        return new LiabilityAssetCollection();
    }

    @Override
    protected Fragment createPortfolioFragment() {
        // Clearing the flag here makes the portfolio list always show the resource title.
        isCBALiability = false;
        return PortfolioLiabilityFragment.newInstance();
    }

    @Override
    protected Fragment createDetailFragment(int singleAssetIndex, TypeContentDisplay operationType) {

        if (operationType == TypeContentDisplay.VIEW) {
            // The index refers to mAssets from the base class and has to be in range for it. For
            // example, an asset with account type "ofi" leaves the flag as it was, and any other
            // type sets it.
            final LiabilityAsset asset = mAssets.get(singleAssetIndex);
            if (!"ofi".equals(asset.getAccountType())) {
                isCBALiability = true;
            }
            OmnitureAnalyticsUtils.queueTrackPageByName("liabilities-details", "portfolio-view");
        }
        return LiabilityDetailFragment.newInstance(singleAssetIndex, operationType);
    }

    @Override
    protected String getFragmentTitle() {
        return isCBALiability ? "Liability" : getString(R.string.action_bar_title_liability);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWealthComponent().inject(this);
    }

    @Override
    protected void onCreatePageTrackingData() {

        OmnitureAnalyticsUtils.queueTrackPageByName("liabilities", "portfolio-view");
    }

    @Override
    public void onBackPressed() {
        // The flag is cleared before the base Back handling, so a title read during that step is
        // the resource title.
        isCBALiability = false;
        super.onBackPressed();
    }
}
