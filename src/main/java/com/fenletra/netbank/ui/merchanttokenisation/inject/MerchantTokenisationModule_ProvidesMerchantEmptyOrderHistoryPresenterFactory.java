/*
 * Supplies a MerchantEmptyOrderHistoryPresenter, built by the module's
 * providesMerchantEmptyOrderHistoryPresenter from a MerchantTokenisationManager and an Analytics.
 * Both values are resolved fresh from their providers on every get(), and the module's result must
 * be non-null.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.orderhistory.MerchantEmptyOrderHistoryPresenter;

public final class MerchantTokenisationModule_ProvidesMerchantEmptyOrderHistoryPresenterFactory implements Factory<MerchantEmptyOrderHistoryPresenter> {
    private final MerchantTokenisationModule module;

    /**
     * Source of the manager passed as the presenter's first dependency.
     */
    private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

    /**
     * Source of the Analytics passed second.
     */
    private final Provider<Analytics> analyticsProvider;

    /**
     * No provider is resolved during construction.
     */
    public MerchantTokenisationModule_ProvidesMerchantEmptyOrderHistoryPresenterFactory(MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider, Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MerchantEmptyOrderHistoryPresenter get() {
        // A provider that throws ends the call before the module method runs.
        return providesMerchantEmptyOrderHistoryPresenter(module, merchantTokenisationManagerProvider.get(), analyticsProvider.get());
    }

    public static MerchantTokenisationModule_ProvidesMerchantEmptyOrderHistoryPresenterFactory create(MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider, Provider<Analytics> analyticsProvider) {
        // Static shortcut equal to the constructor.
        return new MerchantTokenisationModule_ProvidesMerchantEmptyOrderHistoryPresenterFactory(module, merchantTokenisationManagerProvider, analyticsProvider);
    }

    public static MerchantEmptyOrderHistoryPresenter providesMerchantEmptyOrderHistoryPresenter(MerchantTokenisationModule instance, MerchantTokenisationManager merchantTokenisationManager, Analytics analytics) {
        // Throws a NullPointerException if the module returns null for this presenter.
        return Preconditions.checkNotNull(instance.providesMerchantEmptyOrderHistoryPresenter(merchantTokenisationManager, analytics));
    }
}
