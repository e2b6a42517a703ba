/*
 * Builds ESCustomerViewModel instances for Dagger. The three providers are stored once in the
 * constructor. Each get() call pulls one value from each provider and passes them to newInstance
 * in analytics, model, repository order, and newInstance calls the view model constructor.
 */
package com.fenletra.essentialsuper.ui.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.essentialsuper.ui.analytics.ESCustomerAnalytics;
import com.fenletra.netbank.business.essentialsuper.ESModel;

public final class ESCustomerViewModel_Factory implements Factory<ESCustomerViewModel> {
  private final Provider<ESCustomerAnalytics> analyticsProvider;

  private final Provider<ESModel> esModelProvider;

  private final Provider<AccountRepository> accountsRepositoryProvider;

  public ESCustomerViewModel_Factory(Provider<ESCustomerAnalytics> analyticsProvider,
      Provider<ESModel> esModelProvider, Provider<AccountRepository> accountsRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.esModelProvider = esModelProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public ESCustomerViewModel get() {
    // Every call asks each provider again, so whether two view models share a dependency object
    // depends on that provider's scoping, not on this factory.
    return newInstance(analyticsProvider.get(), esModelProvider.get(), accountsRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached here.
   */
  public static ESCustomerViewModel_Factory create(
      Provider<ESCustomerAnalytics> analyticsProvider, Provider<ESModel> esModelProvider,
      Provider<AccountRepository> accountsRepositoryProvider) {
    return new ESCustomerViewModel_Factory(analyticsProvider, esModelProvider, accountsRepositoryProvider);
  }

  /**
   * Static, so code that already has the three dependencies can build the view model without any
   * providers.
   */
  public static ESCustomerViewModel newInstance(ESCustomerAnalytics analytics, ESModel esModel,
      AccountRepository accountsRepository) {
    return new ESCustomerViewModel(analytics, esModel, accountsRepository);
  }
}
