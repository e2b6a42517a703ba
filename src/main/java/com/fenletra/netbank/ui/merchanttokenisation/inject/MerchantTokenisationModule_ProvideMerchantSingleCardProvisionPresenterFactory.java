/*
 * Supplies a MerchantSingleCardProvisionPresenter by asking its two providers for a
 * MerchantTokenisationManager and an Analytics, then handing both to the module's
 * provideMerchantSingleCardProvisionPresenter. Each get() repeats the whole lookup, so nothing is
 * cached at this level.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.singlecard.MerchantSingleCardProvisionPresenter;

public final class MerchantTokenisationModule_ProvideMerchantSingleCardProvisionPresenterFactory implements Factory<MerchantSingleCardProvisionPresenter> {
    /**
     * Module whose method does the actual construction; it is fixed for the factory's whole life.
     */
    private final MerchantTokenisationModule module;

    private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * Only stores the providers; none is asked for a value until get() runs.
     */
    public MerchantTokenisationModule_ProvideMerchantSingleCardProvisionPresenterFactory(MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider, Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MerchantSingleCardProvisionPresenter get() {
        // Arguments are evaluated left to right, so the manager is resolved before the analytics
        // object; calling get() twice runs both providers and the module method twice.
        return provideMerchantSingleCardProvisionPresenter(module, merchantTokenisationManagerProvider.get(), analyticsProvider.get());
    }

    public static MerchantTokenisationModule_ProvideMerchantSingleCardProvisionPresenterFactory create(MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider, Provider<Analytics> analyticsProvider) {
        // Static shortcut with the same effect as the constructor.
        return new MerchantTokenisationModule_ProvideMerchantSingleCardProvisionPresenterFactory(module, merchantTokenisationManagerProvider, analyticsProvider);
    }

    public static MerchantSingleCardProvisionPresenter provideMerchantSingleCardProvisionPresenter(MerchantTokenisationModule instance, MerchantTokenisationManager merchantTokenisationManager, Analytics analytics) {
        // checkNotNull throws a NullPointerException if the module method returns null, so a null
        // presenter never reaches the caller.
        return Preconditions.checkNotNull(instance.provideMerchantSingleCardProvisionPresenter(merchantTokenisationManager, analytics));
    }
}
