/*
 * Loads the property asset collection through the shared load cycle. The timeout in seconds, the
 * storage and caching flags and the generic error text are read from app resources. download
 * requests PROPERTY details from the wealth service, and only a RetrievePropertyEvent whose
 * request equals the PROPERTY name is handled. A non-blank body is parsed without reordering, and
 * a null or blank one ends in the generic FAILED result. A matching ErrorEvent only resets the
 * running and force flags so the asset can be fetched again.
 */
package com.fenletra.netbank.feature.mywealth.interactors.assetproviders;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.app.Application;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.feature.mywealth.events.RetrievePropertyEvent;
import com.fenletra.netbank.feature.mywealth.models.AssetType;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAssetCollection;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.utils.json.JsonParserUtil;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.utils.StringUtils;

/**
 * Wealth Asset Facade for handling PropertyAssetCollection model.
 */
public class PropertyAssetsInteractor extends AssetInteractor<PropertyAssetCollection> {

    public PropertyAssetsInteractor(WealthServiceFacade wealthServiceFacade,
        PortfolioHolder portfolioHolder, JsonParserUtil jsonParser, EventBus eventBus, Application app) {
        // These resource values decide whether the property collection survives in storage, stays
        // only in memory, or neither.
        super(wealthServiceFacade, portfolioHolder, jsonParser, eventBus, app,
            app.getResources().getInteger(NetbankResourceIds.integer.caching_time_out_default_property),
            app.getResources().getBoolean(NetbankResourceIds.bool.storing_default_property),
            app.getResources().getBoolean(NetbankResourceIds.bool.caching_default_property),
            app.getString(BaseResources.string.generic_error_message));
    }

    @Override
    protected void download(Activity activity) {
        mWealthServiceFacade.retrieveAssetDetails(activity, AssetType.PROPERTY);
    }

    public void onEventMainThread(RetrievePropertyEvent event) {
        // Exact, case-sensitive match; an ErrorEvent is matched ignoring case.
        if (event.getRequest().equals(AssetType.PROPERTY.getAssetName())) {
            if (event.getRawResponse() != null && !StringUtils.isBlank(event.getRawResponse())) {
                // Property items are not reordered after parsing.
                onResultFound(event.getRawResponse(), PropertyAssetCollection.class, false);
            } else {
                noResult();
            }
        }
    }

    public void onEventMainThread(ErrorEvent event) {
        // No listener call happens here, so the UI is not told about the failure by this handler.
        if (AssetType.PROPERTY.getAssetName().equalsIgnoreCase(event.getRequest())) {
            resetParameters();
        }
    }
}
