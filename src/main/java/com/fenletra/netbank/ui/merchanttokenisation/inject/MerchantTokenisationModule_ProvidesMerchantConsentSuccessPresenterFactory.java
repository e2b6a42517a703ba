/*
 * Supplies a MerchantConsentSuccessPresenter from the same two dependencies as the failure
 * presenter's factory, a MerchantTokenisationManager and an Analytics. Both are taken from
 * providers on every get() and passed, manager first, to the module's
 * providesMerchantConsentSuccessPresenter.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.merchantconsentsuccess.MerchantConsentSuccessPresenter;

public final class MerchantTokenisationModule_ProvidesMerchantConsentSuccessPresenterFactory implements Factory<MerchantConsentSuccessPresenter> {
    private final MerchantTokenisationModule module;

    /**
     * Consulted on every get(); this class keeps no copy of the manager it returns.
     */
    private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * Resolution is deferred, so construction touches neither provider.
     */
    public MerchantTokenisationModule_ProvidesMerchantConsentSuccessPresenterFactory(MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider, Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MerchantConsentSuccessPresenter get() {
        // Each call runs the module method again; for example, three lookups through this factory
        // mean three module calls and three rounds of provider lookups.
        return providesMerchantConsentSuccessPresenter(module, merchantTokenisationManagerProvider.get(), analyticsProvider.get());
    }

    public static MerchantTokenisationModule_ProvidesMerchantConsentSuccessPresenterFactory create(MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider, Provider<Analytics> analyticsProvider) {
        // Static shortcut equivalent to the constructor.
        return new MerchantTokenisationModule_ProvidesMerchantConsentSuccessPresenterFactory(module, merchantTokenisationManagerProvider, analyticsProvider);
    }

    public static MerchantConsentSuccessPresenter providesMerchantConsentSuccessPresenter(MerchantTokenisationModule instance, MerchantTokenisationManager merchantTokenisationManager, Analytics analytics) {
        // Rejects a null presenter from the module with a NullPointerException.
        return Preconditions.checkNotNull(instance.providesMerchantConsentSuccessPresenter(merchantTokenisationManager, analytics));
    }
}
