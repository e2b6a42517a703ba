/*
 * Loads the cash asset collection through the shared load cycle. The constructor reads the
 * timeout, storage and caching flags and the generic error message from app resources. download
 * requests CASH details from the wealth service, and the answer comes back as a RetrieveCashEvent.
 * That handler ignores events for other request names, parses a non-blank body with reordering on,
 * and turns a null or blank body into the generic FAILED result. An ErrorEvent for CASH only frees
 * the running flag, so a later getInBackground can download again.
 */
package com.fenletra.netbank.feature.mywealth.interactors.assetproviders;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.app.Application;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.feature.mywealth.events.RetrieveCashEvent;
import com.fenletra.netbank.feature.mywealth.models.AssetType;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAssetCollection;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.utils.StringUtils;

/**
 * Wealth Asset Facade for handling CashAssetCollection model.
 */
public class CashAssetsInteractor extends AssetInteractor<CashAssetCollection> {

    public CashAssetsInteractor(WealthServiceFacade wealthServiceFacade,
        PortfolioHolder portfolioHolder, JsonParserUtil jsonParser, EventBus eventBus, Application context) {
        // The integer resource is used as a timeout in seconds, and the two booleans switch
        // storage and in-memory caching on or off.
        super(wealthServiceFacade, portfolioHolder, jsonParser, eventBus, context,
            context.getResources().getInteger(NetbankResourceIds.integer.caching_time_out_default_cash),
            context.getResources().getBoolean(NetbankResourceIds.bool.storing_default_cash),
            context.getResources().getBoolean(NetbankResourceIds.bool.caching_default_cash),
            context.getString(BaseResources.string.generic_error_message));
    }

    @Override
    protected void download(Activity activity) {
        mWealthServiceFacade.retrieveAssetDetails(activity, AssetType.CASH);
    }

    public void onEventMainThread(RetrieveCashEvent event) {
        // The request check is case-sensitive, while the ErrorEvent check below ignores case.
        if (event.getRequest().equals(AssetType.CASH.getAssetName())) {
            if (event.getRawResponse() != null && !StringUtils.isBlank(event.getRawResponse())) {
                // Passing true makes onResultFound call reorder on the parsed collection.
                onResultFound(event.getRawResponse(), CashAssetCollection.class, true);
            } else {
                noResult();
            }
        }
    }

    /**
     * Listeners are not told here, so after such an error the last state they saw is FETCHING.
     */
    public void onEventMainThread(ErrorEvent event) {
        if (AssetType.CASH.getAssetName().equalsIgnoreCase(event.getRequest())) {
            resetParameters();
        }
    }
}
