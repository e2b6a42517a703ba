/*
 * Adapts the shared wealth asset screen to the "other assets" category. The base class calls these
 * overrides to get a fresh empty collection, build the detail and portfolio fragments, get the
 * title, and record analytics page names. Dependency injection runs after the base onCreate has
 * finished.
 */
package com.fenletra.netbank.feature.mywealth.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.mywealth.fragments.OtherAssetsDetailFragment;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioOtherFragment;
import com.fenletra.netbank.feature.mywealth.models.TypeContentDisplay;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAsset;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAssetCollection;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

/**
 * Activity responsible for displaying other assets.
 */
public class OtherAssetsActivity extends WealthAssetActivity<OtherAssetCollection, OtherAsset> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Members are injected only after super.onCreate has run.
        getWealthComponent().inject(this);
    }

    @Override
    protected OtherAssetCollection getEmptyAsset() {
        // Returns a new empty collection on each call.
        return new OtherAssetCollection();
    }

    @Override
    protected Fragment createDetailFragment(int dataIndex,
                                         TypeContentDisplay contentDisplayType) {
        // Only the VIEW mode logs a details page view; other modes create the fragment without
        // logging.
        if(contentDisplayType == TypeContentDisplay.VIEW){
            OmnitureAnalyticsUtils.queueTrackPageByName(
                    "other-details",
                    "portfolio-view");
        }
        // The data index and display mode are passed unchanged to the detail fragment.
        return OtherAssetsDetailFragment.newInstance(dataIndex, contentDisplayType);
    }

    @Override
    protected String getFragmentTitle(){
        return getString(NetbankResourceIds.string.action_bar_title_other);
    }


    @Override
    protected void onCreatePageTrackingData() {
        // Page view recorded under "other" in the "portfolio-view" channel.
        OmnitureAnalyticsUtils.queueTrackPageByName(
                "other",
                "portfolio-view");
    }

    @Override
    protected Fragment createPortfolioFragment() {
        return PortfolioOtherFragment.newInstance();
    }
}
