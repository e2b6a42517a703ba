/*
 * Loads the liability collection through the shared load cycle. Its timeout, storage and caching
 * settings and the generic error message are read from app resources when it is built. download
 * asks the wealth service for LIABILITIES details, and the response returns as a
 * RetrieveLiabilitiesEvent. Events for other request names are skipped, and a non-blank body is
 * parsed with reordering enabled. A null or blank body ends in the generic FAILED result. An
 * ErrorEvent for LIABILITIES resets the running and force flags without notifying listeners.
 */
package com.fenletra.netbank.feature.mywealth.interactors.assetproviders;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.app.Application;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.feature.mywealth.events.RetrieveLiabilitiesEvent;
import com.fenletra.netbank.feature.mywealth.models.AssetType;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAssetCollection;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.utils.StringUtils;

/**
 * Wealth Asset Facade for handling LiabilityAssetCollection model.
 */
public class LiabilityAssetsInteractor extends AssetInteractor<LiabilityAssetCollection> {

    public LiabilityAssetsInteractor(WealthServiceFacade wealthServiceFacade,
        PortfolioHolder portfolioHolder, JsonParserUtil jsonParser, EventBus eventBus, Application app) {
        // The timeout resource is read as seconds, and the flags choose storage and caching for
        // this asset type.
        super(wealthServiceFacade, portfolioHolder, jsonParser, eventBus, app,
            app.getResources().getInteger(NetbankResourceIds.integer.caching_time_out_default_liability),
            app.getResources().getBoolean(NetbankResourceIds.bool.storing_default_liability),
            app.getResources().getBoolean(NetbankResourceIds.bool.caching_default_liability),
            app.getString(BaseResources.string.generic_error_message));
    }

    @Override
    protected void download(Activity activity) {
        mWealthServiceFacade.retrieveAssetDetails(activity, AssetType.LIABILITIES);
    }

    public void onEventMainThread(RetrieveLiabilitiesEvent event) {
        // The name match is exact here, while the ErrorEvent handler compares without case.
        if (event.getRequest().equals(AssetType.LIABILITIES.getAssetName())) {
            if (event.getRawResponse() != null && !StringUtils.isBlank(event.getRawResponse())) {
                // Reordering is turned on for liabilities, as it is for cash and superannuation.
                onResultFound(event.getRawResponse(), LiabilityAssetCollection.class, true);
            } else {
                noResult();
            }
        }
    }

    public void onEventMainThread(ErrorEvent event) {
        // Only clears the running and force flags, so a later getInBackground can start a new
        // download.
        if (AssetType.LIABILITIES.getAssetName().equalsIgnoreCase(event.getRequest())) {
            resetParameters();
        }
    }
}
