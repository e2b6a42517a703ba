/*
 * Supplies BeginInfoViewModel instances to the injection graph. Each get call resolves three
 * providers and hands the results to newInstance, which calls the view model constructor. create
 * is a static shortcut to the constructor, and nothing here stores a built view model, so repeated
 * get calls construct new ones.
 */
package com.fenletra.netbank.ui.zpoonboarding.begininfo.view;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.begininfo.analytics.BeginInfoAnalytics;
import com.fenletra.netbank.zeroproductonboarding.business.api.flag.ZPOVevoIntegrationFlag;

public final class BeginInfoViewModel_Factory implements Factory<BeginInfoViewModel> {
    private final Provider<BeginInfoAnalytics> analyticsProvider;
    private final Provider<ZeroProductOriginationModel> zpoModelProvider;
    private final Provider<ZPOVevoIntegrationFlag> zpoVevoIntegrationFlagProvider;

    @Override
    public BeginInfoViewModel get() {
        // The arguments follow the constructor's order (model, analytics, flag), not the order in
        // which the fields are declared.
        return newInstance(this.zpoModelProvider.get(), this.analyticsProvider.get(), this.zpoVevoIntegrationFlagProvider.get());
    }

    /**
     * Positional order is model, analytics, flag, the same order create uses.
     */
    public BeginInfoViewModel_Factory(Provider<ZeroProductOriginationModel> provider, Provider<BeginInfoAnalytics> provider2, Provider<ZPOVevoIntegrationFlag> provider3) {
        this.zpoModelProvider = provider;
        this.analyticsProvider = provider2;
        this.zpoVevoIntegrationFlagProvider = provider3;
    }

    public static BeginInfoViewModel_Factory create(Provider<ZeroProductOriginationModel> provider, Provider<BeginInfoAnalytics> provider2, Provider<ZPOVevoIntegrationFlag> provider3) {
        return new BeginInfoViewModel_Factory(provider, provider2, provider3);
    }

    public static BeginInfoViewModel newInstance(ZeroProductOriginationModel zeroProductOriginationModel, BeginInfoAnalytics beginInfoAnalytics, ZPOVevoIntegrationFlag zPOVevoIntegrationFlag) {
        return new BeginInfoViewModel(zeroProductOriginationModel, beginInfoAnalytics, zPOVevoIntegrationFlag);
    }
}
