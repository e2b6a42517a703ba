/*
 * Supplies a MerchantDataSharingPresenter by fetching a MerchantTokenisationManager and an
 * Analytics from its providers on each get() and passing them to the module's
 * providesMerchantDataSharingPresenter. The static helper performs the same call for callers that
 * already hold both dependencies.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantDataSharingPresenter;

/**
 * A Dagger Factory is itself a Provider, so this class answers lookups for
 * MerchantDataSharingPresenter directly.
 */
public final class MerchantTokenisationModule_ProvidesMerchantDataSharingPresenterFactory implements Factory<MerchantDataSharingPresenter> {
    private final MerchantTokenisationModule module;

    private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * Only stores the module and providers; nothing is resolved here.
     */
    public MerchantTokenisationModule_ProvidesMerchantDataSharingPresenterFactory(MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider, Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MerchantDataSharingPresenter get() {
        // Manager first, analytics second, as the module method's parameters require.
        return providesMerchantDataSharingPresenter(module, merchantTokenisationManagerProvider.get(), analyticsProvider.get());
    }

    public static MerchantTokenisationModule_ProvidesMerchantDataSharingPresenterFactory create(MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider, Provider<Analytics> analyticsProvider) {
        // Static shortcut with the same effect as the constructor.
        return new MerchantTokenisationModule_ProvidesMerchantDataSharingPresenterFactory(module, merchantTokenisationManagerProvider, analyticsProvider);
    }

    public static MerchantDataSharingPresenter providesMerchantDataSharingPresenter(MerchantTokenisationModule instance, MerchantTokenisationManager merchantTokenisationManager, Analytics analytics) {
        // The module's result passes through checkNotNull, so a null becomes a
        // NullPointerException.
        return Preconditions.checkNotNull(instance.providesMerchantDataSharingPresenter(merchantTokenisationManager, analytics));
    }
}
