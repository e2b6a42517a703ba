package com.fenletra.netbank.feature.mywealth.interactors;

import android.text.TextUtils;

import com.fenletra.netbank.feature.mywealth.models.staticdata.DisclaimersData;
import com.fenletra.netbank.feature.mywealth.models.staticdata.ReferenceData;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Wealth feature work behind the portfolio screen: requests the wealth view and the static data through the
 * service facade, keeps the reference lists and disclaimers read from the static data, and clears the cached
 * assets.
 */
public class WealthInteractor {

    private final WealthServiceFacade wealthServiceFacade;
    private final ReferenceData referenceData;
    private final DisclaimersData disclaimersData;
    private final WealthCacheManager wealthCacheManager;
    private final Gson gson = new Gson();

    public WealthInteractor(final WealthServiceFacade wealthServiceFacade, final ReferenceData referenceData,
                            final DisclaimersData disclaimersData, final WealthCacheManager wealthCacheManager) {
        this.wealthServiceFacade = wealthServiceFacade;
        this.referenceData = referenceData;
        this.disclaimersData = disclaimersData;
        this.wealthCacheManager = wealthCacheManager;
    }

    /** The answer comes as a WealthEvent on the event bus. */
    public void retrieveWealthView() {
        wealthServiceFacade.retrieveWealthView();
    }

    /** The answer comes as a RetrieveStaticDataEvent on the event bus. */
    public void retrieveStaticData(final String etag) {
        wealthServiceFacade.retrieveStaticData(etag);
    }

    /** True when both the reference lists and the disclaimers are held. */
    public boolean hasCachedStaticData() {
        return referenceData.hasData() && disclaimersData.hasData();
    }

    /** Reads the reference lists from the static data response into the held instance. */
    public void loadReferenceData(final JSONObject json) {
        referenceData.populateFrom(gson.fromJson(json.toString(), ReferenceData.class));
    }

    /** Reads the disclaimers from the static data response into the held instance. */
    public void loadDisclaimerData(final JSONObject json) {
        disclaimersData.populateFrom(gson.fromJson(json.toString(), DisclaimersData.class));
    }

    /** The disclaimers of the portfolio screen (important information, then the portfolio's), leaving out empty ones. */
    public List<String> loadDisclaimerData() {
        final List<String> disclaimers = new ArrayList<>();
        for (final String disclaimer : new String[]{disclaimersData.getImportantInfoDisclaimer(),
                disclaimersData.getPortfolioDisclaimer()}) {
            if (!TextUtils.isEmpty(disclaimer)) {
                disclaimers.add(disclaimer);
            }
        }
        return disclaimers;
    }

    public void clearAssetProviders() {
        wealthCacheManager.clear();
    }
}
