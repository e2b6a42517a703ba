/*
 * Builds OptionsExperimentPresenter instances from five dependency providers. get() pulls one
 * value from each provider and passes them to newInstance, which calls the presenter's constructor
 * in the same argument order. create builds a factory from the providers. newInstance can build a
 * presenter directly from ready values without any factory.
 */
package com.fenletra.promisetopay.ui.view;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.promisetopay.data.repository.CollectionsRepository;
import com.fenletra.promisetopay.ui.analytics.CollectionsAnalytics;
import com.fenletra.storage.SessionCache;

public final class OptionsExperimentPresenter_Factory implements Factory<OptionsExperimentPresenter> {
    private final Provider<CollectionsRepository> collectionsRepositoryProvider;

    private final Provider<AccountsModel> accountsModelProvider;

    private final Provider<PaymentsSwitch> paymentsSwitchProvider;

    private final Provider<SessionCache> sessionCacheProvider;

    /**
     * Provides the analytics argument, which is the last one passed to the presenter constructor.
     */
    private final Provider<CollectionsAnalytics> analyticsProvider;

    /**
     * The providers are stored unchanged. Nothing is resolved until get() is called.
     */
    public OptionsExperimentPresenter_Factory(
            Provider<CollectionsRepository> collectionsRepositoryProvider,
            Provider<AccountsModel> accountsModelProvider,
            Provider<PaymentsSwitch> paymentsSwitchProvider,
            Provider<SessionCache> sessionCacheProvider,
            Provider<CollectionsAnalytics> analyticsProvider) {
        this.collectionsRepositoryProvider = collectionsRepositoryProvider;
        this.accountsModelProvider = accountsModelProvider;
        this.paymentsSwitchProvider = paymentsSwitchProvider;
        this.sessionCacheProvider = sessionCacheProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public OptionsExperimentPresenter get() {
        // Every get() queries all five providers and returns a new presenter; this class caches
        // nothing.
        return newInstance(collectionsRepositoryProvider.get(), accountsModelProvider.get(), paymentsSwitchProvider.get(), sessionCacheProvider.get(), analyticsProvider.get());
    }

    public static OptionsExperimentPresenter_Factory create(
            Provider<CollectionsRepository> collectionsRepositoryProvider,
            Provider<AccountsModel> accountsModelProvider,
            Provider<PaymentsSwitch> paymentsSwitchProvider,
            Provider<SessionCache> sessionCacheProvider,
            Provider<CollectionsAnalytics> analyticsProvider) {
        return new OptionsExperimentPresenter_Factory(collectionsRepositoryProvider, accountsModelProvider, paymentsSwitchProvider, sessionCacheProvider, analyticsProvider);}

    /**
     * The parameter order matches the presenter's constructor: repository, accounts model,
     * payments switch, session cache, analytics.
     */
    public static OptionsExperimentPresenter newInstance(CollectionsRepository collectionsRepository,
            AccountsModel accountsModel, PaymentsSwitch paymentsSwitch,
            SessionCache sessionCache, CollectionsAnalytics analytics) {
        return new OptionsExperimentPresenter(collectionsRepository, accountsModel, paymentsSwitch, sessionCache, analytics);}
}
