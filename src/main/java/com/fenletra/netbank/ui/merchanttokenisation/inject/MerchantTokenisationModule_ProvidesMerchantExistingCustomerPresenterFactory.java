/*
 * Supplies a MerchantExistingCustomerPresenter: on each get() it resolves a
 * MerchantTokenisationManager and an Analytics, in that order, and passes them to the module's
 * providesMerchantExistingCustomerPresenter. The static method of the same name lets a caller skip
 * the providers and pass instances directly; both paths apply the same null check.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.signup.MerchantExistingCustomerPresenter;

public final class MerchantTokenisationModule_ProvidesMerchantExistingCustomerPresenterFactory implements Factory<MerchantExistingCustomerPresenter> {
    /**
     * Module that performs construction; being final, it is never replaced after the constructor.
     */
    private final MerchantTokenisationModule module;

    private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * Stores references without calling any provider.
     */
    public MerchantTokenisationModule_ProvidesMerchantExistingCustomerPresenterFactory(MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider, Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MerchantExistingCustomerPresenter get() {
        // Repeated calls repeat both provider lookups and the module call; this class keeps no
        // result.
        return providesMerchantExistingCustomerPresenter(module, merchantTokenisationManagerProvider.get(), analyticsProvider.get());
    }

    public static MerchantTokenisationModule_ProvidesMerchantExistingCustomerPresenterFactory create(MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider, Provider<Analytics> analyticsProvider) {
        // Same effect as the constructor.
        return new MerchantTokenisationModule_ProvidesMerchantExistingCustomerPresenterFactory(module, merchantTokenisationManagerProvider, analyticsProvider);
    }

    public static MerchantExistingCustomerPresenter providesMerchantExistingCustomerPresenter(MerchantTokenisationModule instance, MerchantTokenisationManager merchantTokenisationManager, Analytics analytics) {
        // A null presenter from the module raises a NullPointerException instead of reaching the
        // caller.
        return Preconditions.checkNotNull(instance.providesMerchantExistingCustomerPresenter(merchantTokenisationManager, analytics));
    }
}
