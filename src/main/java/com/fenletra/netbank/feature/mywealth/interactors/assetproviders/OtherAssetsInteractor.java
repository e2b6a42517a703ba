/*
 * Loads the collection of other assets through the shared load cycle. Its timeout and storage and
 * caching switches come from app resources, along with the generic error message. download asks
 * the wealth service for OTHERASSETS details, and the response is handled when a
 * RetrieveOthersEvent with the matching request name arrives. A non-blank body is parsed without
 * reordering, and a null or blank body ends in the generic FAILED result. An ErrorEvent for the
 * same asset name clears the running flag without telling listeners.
 */
package com.fenletra.netbank.feature.mywealth.interactors.assetproviders;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.app.Application;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.feature.mywealth.events.RetrieveOthersEvent;
import com.fenletra.netbank.feature.mywealth.models.AssetType;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAssetCollection;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.utils.StringUtils;

/**
 * Wealth Asset Facade for handling OtherAssetCollection model.
 */
public class OtherAssetsInteractor extends AssetInteractor<OtherAssetCollection> {

    public OtherAssetsInteractor(WealthServiceFacade wealthServiceFacade,
        PortfolioHolder portfolioHolder, JsonParserUtil jsonParser, EventBus eventBus, Application app) {
        // The timeout resource is interpreted in seconds by the base class.
        super(wealthServiceFacade, portfolioHolder, jsonParser, eventBus, app,
            app.getResources().getInteger(NetbankResourceIds.integer.caching_time_out_default_other),
            app.getResources().getBoolean(NetbankResourceIds.bool.storing_default_other),
            app.getResources().getBoolean(NetbankResourceIds.bool.caching_default_other),
            app.getString(BaseResources.string.generic_error_message));
    }

    @Override
    protected void download(Activity activity) {
        mWealthServiceFacade.retrieveAssetDetails(activity, AssetType.OTHERASSETS);
    }

    public void onEventMainThread(RetrieveOthersEvent event) {
        // Ignores responses for any other request name; the comparison is case-sensitive.
        if (event.getRequest().equals(AssetType.OTHERASSETS.getAssetName())) {
            if (event.getRawResponse() != null && !StringUtils.isBlank(event.getRawResponse())) {
                // False skips reorder, so items keep the order in which they were parsed.
                onResultFound(event.getRawResponse(), OtherAssetCollection.class, false);
            } else {
                noResult();
            }
        }
    }

    public void onEventMainThread(ErrorEvent event) {
        // After this reset a new getInBackground call can download again, but subscribers receive
        // no FAILED update.
        if (AssetType.OTHERASSETS.getAssetName().equalsIgnoreCase(event.getRequest())) {
            resetParameters();
        }
    }
}
