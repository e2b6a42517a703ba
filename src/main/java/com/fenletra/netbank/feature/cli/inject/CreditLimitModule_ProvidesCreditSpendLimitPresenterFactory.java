/*
 * Dagger factory for SpendLimitPresenter. It resolves five dependencies: the change-limit service,
 * the exception handler, Analytics, the accounts model and the cache lifetime. It then calls
 * CreditLimitModule.providesCreditSpendLimitPresenter through the static method below. Unlike the
 * credit limit presenter factory, it pulls in no module-local helpers.
 */
package com.fenletra.netbank.feature.cli.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.data.AccountConfigurationCacheLifetime;
import com.fenletra.helix.services.creditcardchangelimit.CreditCardChangeLimitService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.cli.presenter.SpendLimitPresenter;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

public final class CreditLimitModule_ProvidesCreditSpendLimitPresenterFactory implements Factory<SpendLimitPresenter> {
  private final CreditLimitModule module;

  private final Provider<CreditCardChangeLimitService> creditCardChangeLimitServiceProvider;

  private final Provider<HelixServiceExceptionHandler> exceptionHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  /**
   * Passed to the module as accountConfigurationCacheDuration.
   */
  private final Provider<AccountConfigurationCacheLifetime> accountConfigurationCacheLifetimeProvider;

  public CreditLimitModule_ProvidesCreditSpendLimitPresenterFactory(CreditLimitModule module,
      Provider<CreditCardChangeLimitService> creditCardChangeLimitServiceProvider,
      Provider<HelixServiceExceptionHandler> exceptionHandlerProvider,
      Provider<Analytics> analyticsProvider, Provider<AccountsModel> accountsModelProvider,
      Provider<AccountConfigurationCacheLifetime> accountConfigurationCacheLifetimeProvider) {
    this.module = module;
    this.creditCardChangeLimitServiceProvider = creditCardChangeLimitServiceProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.accountConfigurationCacheLifetimeProvider = accountConfigurationCacheLifetimeProvider;
  }

  @Override
  public SpendLimitPresenter get() {
    // Each call resolves all five providers in declaration order and forwards them to the module.
    // Any single-instance behaviour comes from a wrapper, not from this factory.
    return providesCreditSpendLimitPresenter(module, creditCardChangeLimitServiceProvider.get(), exceptionHandlerProvider.get(), analyticsProvider.get(), accountsModelProvider.get(), accountConfigurationCacheLifetimeProvider.get());
  }

  public static CreditLimitModule_ProvidesCreditSpendLimitPresenterFactory create(
      CreditLimitModule module,
      Provider<CreditCardChangeLimitService> creditCardChangeLimitServiceProvider,
      Provider<HelixServiceExceptionHandler> exceptionHandlerProvider,
      Provider<Analytics> analyticsProvider, Provider<AccountsModel> accountsModelProvider,
      Provider<AccountConfigurationCacheLifetime> accountConfigurationCacheLifetimeProvider) {
    return new CreditLimitModule_ProvidesCreditSpendLimitPresenterFactory(module, creditCardChangeLimitServiceProvider, exceptionHandlerProvider, analyticsProvider, accountsModelProvider, accountConfigurationCacheLifetimeProvider);
  }

  /**
   * The argument order must match the module method's parameters. The third value is Analytics,
   * which takes the place the credit limit presenter factory uses for its customer manager.
   */
  public static SpendLimitPresenter providesCreditSpendLimitPresenter(CreditLimitModule instance,
      CreditCardChangeLimitService helixService,
      HelixServiceExceptionHandler serviceExceptionHandler, Analytics analytics,
      AccountsModel accountsModel,
      AccountConfigurationCacheLifetime accountConfigurationCacheDuration) {
    // Throws via checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCreditSpendLimitPresenter(helixService, serviceExceptionHandler, analytics, accountsModel, accountConfigurationCacheDuration));
  }
}
