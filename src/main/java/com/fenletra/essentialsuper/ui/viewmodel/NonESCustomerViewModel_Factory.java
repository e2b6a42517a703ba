/*
 * Builds NonESCustomerViewModel for Dagger from three stored providers. Each get() resolves the
 * account repository, analytics and NonESModel and forwards them through newInstance to the
 * constructor. The analytics type is ESCustomerAnalytics, the same one ESCustomerViewModel
 * receives.
 */
package com.fenletra.essentialsuper.ui.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.essentialsuper.ui.analytics.ESCustomerAnalytics;
import com.fenletra.netbank.business.essentialsuper.NonESModel;

public final class NonESCustomerViewModel_Factory implements Factory<NonESCustomerViewModel> {
  /**
   * Here the repository provider comes first, whereas ESCustomerViewModel's factory takes
   * analytics first, so the argument order differs between the two factories.
   */
  private final Provider<AccountRepository> accountsRepositoryProvider;

  private final Provider<ESCustomerAnalytics> analyticsProvider;

  private final Provider<NonESModel> nonESModelProvider;

  public NonESCustomerViewModel_Factory(Provider<AccountRepository> accountsRepositoryProvider,
      Provider<ESCustomerAnalytics> analyticsProvider, Provider<NonESModel> nonESModelProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.nonESModelProvider = nonESModelProvider;
  }

  @Override
  public NonESCustomerViewModel get() {
    // Each call re-resolves all three providers, so sharing of dependency objects between view
    // models depends on provider scoping.
    return newInstance(accountsRepositoryProvider.get(), analyticsProvider.get(), nonESModelProvider.get());
  }

  /**
   * Returns a new factory on every call; no instance is cached.
   */
  public static NonESCustomerViewModel_Factory create(
      Provider<AccountRepository> accountsRepositoryProvider,
      Provider<ESCustomerAnalytics> analyticsProvider,
      Provider<NonESModel> nonESModelProvider) {
    return new NonESCustomerViewModel_Factory(accountsRepositoryProvider, analyticsProvider, nonESModelProvider);
  }

  /**
   * Static, so a view model can be built directly from ready dependencies in repository,
   * analytics, model order.
   */
  public static NonESCustomerViewModel newInstance(AccountRepository accountsRepository,
      ESCustomerAnalytics analytics, NonESModel nonESModel) {
    return new NonESCustomerViewModel(accountsRepository, analytics, nonESModel);
  }
}
