/*
 * Dagger factory for InvestingDomesticAssetOverviewNavImpl. Each get call asks the stored provider
 * for an application Context and builds a new instance through newInstance. create stores the
 * provider, and newInstance can also be called directly with a Context.
 */
package com.fenletra.netbank.ui.commsec.view.navigation;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class InvestingDomesticAssetOverviewNavImpl_Factory implements Factory<InvestingDomesticAssetOverviewNavImpl> {
    private final Provider<Context> appContextProvider;

    public InvestingDomesticAssetOverviewNavImpl_Factory(Provider<Context> appContext) {
        this.appContextProvider = appContext;
    }

    @Override
    public InvestingDomesticAssetOverviewNavImpl get() {
        return newInstance(this.appContextProvider.get());
    }

    public static InvestingDomesticAssetOverviewNavImpl_Factory create(Provider<Context> appContext) {
        return new InvestingDomesticAssetOverviewNavImpl_Factory(appContext);
    }

    public static InvestingDomesticAssetOverviewNavImpl newInstance(Context appContext) {
        return new InvestingDomesticAssetOverviewNavImpl(appContext);
    }
}
