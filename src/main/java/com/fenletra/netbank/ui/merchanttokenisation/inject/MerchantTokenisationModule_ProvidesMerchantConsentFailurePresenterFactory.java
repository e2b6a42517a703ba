/*
 * Supplies a MerchantConsentFailurePresenter: each get() resolves a MerchantTokenisationManager
 * and then an Analytics from its providers and hands both to the module's
 * providesMerchantConsentFailurePresenter. The factory holds no presenter between calls, so every
 * request goes back to the module.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.merchantconsentfailure.MerchantConsentFailurePresenter;

public final class MerchantTokenisationModule_ProvidesMerchantConsentFailurePresenterFactory implements Factory<MerchantConsentFailurePresenter> {
    /**
     * Module whose method builds the presenter; this class only forwards to it.
     */
    private final MerchantTokenisationModule module;

    private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * Saves the references; neither provider is called here.
     */
    public MerchantTokenisationModule_ProvidesMerchantConsentFailurePresenterFactory(MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider, Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MerchantConsentFailurePresenter get() {
        // If the manager provider throws, the analytics provider is never asked and no presenter
        // is built.
        return providesMerchantConsentFailurePresenter(module, merchantTokenisationManagerProvider.get(), analyticsProvider.get());
    }

    public static MerchantTokenisationModule_ProvidesMerchantConsentFailurePresenterFactory create(MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider, Provider<Analytics> analyticsProvider) {
        // Returns a new factory, with the same effect as the constructor.
        return new MerchantTokenisationModule_ProvidesMerchantConsentFailurePresenterFactory(module, merchantTokenisationManagerProvider, analyticsProvider);
    }

    public static MerchantConsentFailurePresenter providesMerchantConsentFailurePresenter(MerchantTokenisationModule instance, MerchantTokenisationManager merchantTokenisationManager, Analytics analytics) {
        // checkNotNull turns a null presenter from the module into a NullPointerException at the
        // point of lookup.
        return Preconditions.checkNotNull(instance.providesMerchantConsentFailurePresenter(merchantTokenisationManager, analytics));
    }
}
