/*
 * Supplies a MerchantCardsSelectionPresenter by resolving a MerchantTokenisationManager and an
 * Analytics from its providers and passing them to the module's
 * providesMerchantCardsSelectionPresenter. Nothing is cached, so each get() builds the arguments
 * afresh.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantCardsSelectionPresenter;

public final class MerchantTokenisationModule_ProvidesMerchantCardsSelectionPresenterFactory implements Factory<MerchantCardsSelectionPresenter> {
    private final MerchantTokenisationModule module;

    /**
     * Asked once per get() call; whether the same manager comes back each time is up to the
     * provider.
     */
    private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * Keeps references only; no provider is touched during construction.
     */
    public MerchantTokenisationModule_ProvidesMerchantCardsSelectionPresenterFactory(MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider, Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MerchantCardsSelectionPresenter get() {
        // Manager is resolved first, then analytics, matching the static method's parameter order.
        return providesMerchantCardsSelectionPresenter(module, merchantTokenisationManagerProvider.get(), analyticsProvider.get());
    }

    public static MerchantTokenisationModule_ProvidesMerchantCardsSelectionPresenterFactory create(MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider, Provider<Analytics> analyticsProvider) {
        // Static shortcut with the same effect as the constructor.
        return new MerchantTokenisationModule_ProvidesMerchantCardsSelectionPresenterFactory(module, merchantTokenisationManagerProvider, analyticsProvider);
    }

    public static MerchantCardsSelectionPresenter providesMerchantCardsSelectionPresenter(MerchantTokenisationModule instance, MerchantTokenisationManager merchantTokenisationManager, Analytics analytics) {
        // A null presenter from the module raises a NullPointerException rather than being handed
        // out.
        return Preconditions.checkNotNull(instance.providesMerchantCardsSelectionPresenter(merchantTokenisationManager, analytics));
    }
}
