/*
 * Supplies a MerchantConfirmCustomerDetailsPresenter; unlike the two-dependency factories beside
 * it, it also resolves a CustomerDetailsRepository. Each get() asks the manager, repository and
 * analytics providers in that order, then passes the three values to the module's
 * providesMerchantConfirmCustomerDetailsPresenter and rejects a null result.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.provision.MerchantConfirmCustomerDetailsPresenter;
import com.fenletra.repository.customerdetails.CustomerDetailsRepository;

public final class MerchantTokenisationModule_ProvidesMerchantConfirmCustomerDetailsPresenterFactory implements Factory<MerchantConfirmCustomerDetailsPresenter> {
    private final MerchantTokenisationModule module;

    private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

    /**
     * Provides the repository the presenter receives as its second argument, between the manager
     * and analytics.
     */
    private final Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * Stores the module and the three providers; no value is resolved until get().
     */
    public MerchantTokenisationModule_ProvidesMerchantConfirmCustomerDetailsPresenterFactory(MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider, Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider, Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
        this.customerDetailsRepositoryProvider = customerDetailsRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MerchantConfirmCustomerDetailsPresenter get() {
        // Two calls to get() run all three providers twice and the module method twice; any reuse
        // of objects depends on the providers and module, not on this class.
        return providesMerchantConfirmCustomerDetailsPresenter(module, merchantTokenisationManagerProvider.get(), customerDetailsRepositoryProvider.get(), analyticsProvider.get());
    }

    public static MerchantTokenisationModule_ProvidesMerchantConfirmCustomerDetailsPresenterFactory create(MerchantTokenisationModule module, Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider, Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider, Provider<Analytics> analyticsProvider) {
        // Static shortcut with the same effect as the constructor.
        return new MerchantTokenisationModule_ProvidesMerchantConfirmCustomerDetailsPresenterFactory(module, merchantTokenisationManagerProvider, customerDetailsRepositoryProvider, analyticsProvider);
    }

    public static MerchantConfirmCustomerDetailsPresenter providesMerchantConfirmCustomerDetailsPresenter(MerchantTokenisationModule instance, MerchantTokenisationManager merchantTokenisationManager, CustomerDetailsRepository customerDetailsRepository, Analytics analytics) {
        // Usable when the three dependencies are already in hand; a null return from the module
        // becomes a NullPointerException.
        return Preconditions.checkNotNull(instance.providesMerchantConfirmCustomerDetailsPresenter(merchantTokenisationManager, customerDetailsRepository, analytics));
    }
}
