/*
 * Dagger factory for OptionsExperimentPresenter that takes a collections repository, the accounts
 * model, the payments switch and collections analytics from providers and passes them to the
 * module's provideOptionsExperimentPresenter. No value is resolved until get, and each call
 * resolves all four again, so the factory itself never shares a presenter between requests. In
 * this factory analytics comes last in the parameter lists, unlike the overlimit presenter
 * factory, and the order of get's arguments must keep matching the module method.
 */
package com.fenletra.promisetopay.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.promisetopay.data.repository.CollectionsRepository;
import com.fenletra.promisetopay.ui.analytics.CollectionsAnalytics;
import com.fenletra.promisetopay.ui.view.OptionsExperimentPresenter;

public final class CollectionsModule_ProvideOptionsExperimentPresenterFactory implements
        Factory<OptionsExperimentPresenter> {
    private final CollectionsModule module;

    /**
     * Held as a provider so the repository is obtained only when a presenter is requested, not
     * when this factory is built.
     */
    private final Provider<CollectionsRepository> collectionsRepositoryProvider;

    private final Provider<AccountsModel> accountsModelProvider;

    private final Provider<PaymentsSwitch> paymentsSwitchProvider;

    private final Provider<CollectionsAnalytics> analyticsProvider;

    public CollectionsModule_ProvideOptionsExperimentPresenterFactory(
            CollectionsModule module,
            Provider<CollectionsRepository> collectionsRepositoryProvider,
            Provider<AccountsModel> accountsModelProvider,
            Provider<PaymentsSwitch> paymentsSwitchProvider,
            Provider<CollectionsAnalytics> analyticsProvider) {
        this.module = module;
        this.collectionsRepositoryProvider = collectionsRepositoryProvider;
        this.accountsModelProvider = accountsModelProvider;
        this.paymentsSwitchProvider = paymentsSwitchProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public OptionsExperimentPresenter get() {
        // Resolution follows the argument list: repository, accounts model, payments switch, then
        // analytics; a throwing provider stops the later ones.
        return provideOptionsExperimentPresenter(
                module, collectionsRepositoryProvider.get(), accountsModelProvider.get(), paymentsSwitchProvider.get(), analyticsProvider.get());
    }

    public static CollectionsModule_ProvideOptionsExperimentPresenterFactory create(
            CollectionsModule module,
            Provider<CollectionsRepository> collectionsRepositoryProvider,
            Provider<AccountsModel> accountsModelProvider,
            Provider<PaymentsSwitch> paymentsSwitchProvider,
            Provider<CollectionsAnalytics> analyticsProvider) {
        return new CollectionsModule_ProvideOptionsExperimentPresenterFactory(module, collectionsRepositoryProvider, accountsModelProvider, paymentsSwitchProvider, analyticsProvider);
    }

    public static OptionsExperimentPresenter provideOptionsExperimentPresenter(
            CollectionsModule instance,
            CollectionsRepository collectionsRepository,
            AccountsModel accountsModel,
            PaymentsSwitch paymentsSwitch,
            CollectionsAnalytics analytics) {
        // A null return from the module becomes a NullPointerException, so injected presenters are
        // never null.
        return Preconditions.checkNotNullFromProvides(instance.provideOptionsExperimentPresenter(
                collectionsRepository, accountsModel, paymentsSwitch, analytics));
    }
}
