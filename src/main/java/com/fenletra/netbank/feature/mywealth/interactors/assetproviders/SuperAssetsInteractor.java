/*
 * Loads the superannuation asset collection through the shared load cycle. The constructor takes
 * the timeout, storage and caching settings and the generic error message from app resources.
 * download asks the wealth service for SUPER details, and only a RetrieveSuperEvent whose request
 * equals the SUPER name is processed. A non-blank body is parsed with reordering; a null or blank
 * body ends in the generic FAILED result. An ErrorEvent for SUPER resets the running and force
 * flags without sending listeners any update.
 */
package com.fenletra.netbank.feature.mywealth.interactors.assetproviders;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.app.Application;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.feature.mywealth.events.RetrieveSuperEvent;
import com.fenletra.netbank.feature.mywealth.models.AssetType;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAssetCollection;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.utils.StringUtils;

/**
 * Wealth Asset Facade for handling SuperAssetCollection model.
 */
public class SuperAssetsInteractor extends AssetInteractor<SuperAssetCollection> {

    public SuperAssetsInteractor(WealthServiceFacade wealthServiceFacade,
        PortfolioHolder portfolioHolder, JsonParserUtil jsonParser, EventBus eventBus, Application app) {
        // The timeout is read by the base class as seconds before an EXPIRED copy triggers a
        // refetch.
        super(wealthServiceFacade, portfolioHolder, jsonParser, eventBus, app,
            app.getResources().getInteger(NetbankResourceIds.integer.caching_time_out_default_superannuation),
            app.getResources().getBoolean(NetbankResourceIds.bool.storing_default_superannuation),
            app.getResources().getBoolean(NetbankResourceIds.bool.caching_default_superannuation),
            app.getString(BaseResources.string.generic_error_message));
    }

    @Override
    protected void download(Activity activity) {
        mWealthServiceFacade.retrieveAssetDetails(activity, AssetType.SUPER);
    }

    public void onEventMainThread(RetrieveSuperEvent event) {
        // Case-sensitive request match; ErrorEvent matching below ignores case.
        if (event.getRequest().equals(AssetType.SUPER.getAssetName())) {
            if (event.getRawResponse() != null && !StringUtils.isBlank(event.getRawResponse())) {
                // True asks onResultFound to call reorder on the parsed collection.
                onResultFound(event.getRawResponse(), SuperAssetCollection.class, true);
            } else {
                noResult();
            }
        }
    }

    public void onEventMainThread(ErrorEvent event) {
        // Clearing the running flag here lets the next getInBackground start a new download.
        if (AssetType.SUPER.getAssetName().equalsIgnoreCase(event.getRequest())) {
            resetParameters();
        }
    }
}
