/*
 * Keeps the asset interactors and the portfolio holder it is given, so clear() can wipe every
 * cached asset source and then the held portfolio in one call.
 */
package com.fenletra.netbank.feature.mywealth.interactors;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.AssetInteractor;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;
import com.fenletra.netbank.feature.mywealth.models.CbaDataTransferObject;

import java.util.List;

/**
 * Clears the cached wealth data: every asset interactor's cache and the held portfolio.
 */
public class WealthCacheManager {

    private final List<AssetInteractor<? extends CbaDataTransferObject>> allAssetsProviders;
    private final PortfolioHolder portfolioHolder;

    public WealthCacheManager(final List<AssetInteractor<? extends CbaDataTransferObject>> allAssetsProviders,
                              final PortfolioHolder portfolioHolder) {
        this.allAssetsProviders = allAssetsProviders;
        this.portfolioHolder = portfolioHolder;
    }

    public void clear() {
        // The interactors are cleared in list order before the portfolio; an exception from one
        // stops the loop, leaving later interactors and the portfolio as they were.
        for (AssetInteractor<? extends CbaDataTransferObject> assetInteractor : allAssetsProviders) {
            assetInteractor.clear();
        }
        portfolioHolder.clear();
    }
}
