/*
 * Loads the shares portfolio account collection through the shared load cycle. Its timeout,
 * storage and caching flags and the generic error message come from app resources. download
 * requests SHARES details from the wealth service, and each RetrieveSharesEvent is then handled
 * with no check of its request name. A non-blank body is parsed without reordering; a null or
 * blank one ends in the generic FAILED result. An ErrorEvent for SHARES, matched ignoring case,
 * resets only the running and force flags.
 */
package com.fenletra.netbank.feature.mywealth.interactors.assetproviders;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.app.Application;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.feature.mywealth.events.RetrieveSharesEvent;
import com.fenletra.netbank.feature.mywealth.models.AssetType;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.models.share.PortfolioSharesAccountCollection;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.utils.StringUtils;

/**
 * Wealth Asset Facade for handling PortfolioSharesAccountCollection model.
 */
public class SharesPortfolioAssetsInteractor extends AssetInteractor<PortfolioSharesAccountCollection> {

    public SharesPortfolioAssetsInteractor(WealthServiceFacade wealthServiceFacade,
        PortfolioHolder portfolioHolder, JsonParserUtil jsonParser, EventBus eventBus, Application app) {
        // The timeout resource is treated as seconds, and the booleans choose storage and
        // in-memory caching.
        super(wealthServiceFacade, portfolioHolder, jsonParser, eventBus, app,
            app.getResources().getInteger(NetbankResourceIds.integer.caching_time_out_default_share),
            app.getResources().getBoolean(NetbankResourceIds.bool.storing_default_share),
            app.getResources().getBoolean(NetbankResourceIds.bool.caching_default_share),
            app.getString(BaseResources.string.generic_error_message));
    }

    @Override
    protected void download(Activity activity) {
        mWealthServiceFacade.retrieveAssetDetails(activity, AssetType.SHARES);
    }

    public void onEventMainThread(RetrieveSharesEvent event) {
        // Unlike the other interactors, no request name is checked, so every RetrieveSharesEvent
        // posted on the bus reaches the parser.
        if (event.getRawResponse() != null && !StringUtils.isBlank(event.getRawResponse())) {
            // Reordering is off for shares.
            onResultFound(event.getRawResponse(), PortfolioSharesAccountCollection.class, false);
        } else {
            noResult();
        }
    }

    public void onEventMainThread(ErrorEvent event) {
        // Frees the running flag so a later getInBackground can download, without notifying
        // listeners.
        if (AssetType.SHARES.getAssetName().equalsIgnoreCase(event.getRequest())) {
            resetParameters();
        }
    }
}
