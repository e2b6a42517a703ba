/*
 * Creates InvestmentNotificationCache objects for Dagger through
 * InvestmentNotificationCacheModule.provideHomeOfSimpleInvestingNotificationsCache. The factory
 * stores the module plus providers for a CoroutineScope and a UserLoginSessionLifetime. get()
 * resolves both providers and hands them with the module to the static helper, which calls the
 * module and refuses a null return.
 */
package com.fenletra.cache.investmentnotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class InvestmentNotificationCacheModule_ProvideHomeOfSimpleInvestingNotificationsCacheFactory implements Factory<InvestmentNotificationCache> {
  private final InvestmentNotificationCacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Read once per get(), after the scope provider, because the arguments in the call below are
   * evaluated in order.
   */
  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public InvestmentNotificationCacheModule_ProvideHomeOfSimpleInvestingNotificationsCacheFactory(
      InvestmentNotificationCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public InvestmentNotificationCache get() {
    return provideHomeOfSimpleInvestingNotificationsCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  /**
   * Only constructs the factory, so a caller that needs a cache must still call get() or the
   * static helper.
   */
  public static InvestmentNotificationCacheModule_ProvideHomeOfSimpleInvestingNotificationsCacheFactory create(
      InvestmentNotificationCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new InvestmentNotificationCacheModule_ProvideHomeOfSimpleInvestingNotificationsCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static InvestmentNotificationCache provideHomeOfSimpleInvestingNotificationsCache(
      InvestmentNotificationCacheModule instance, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null cache.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeOfSimpleInvestingNotificationsCache(appScope, userLoginSessionLifetime));
  }
}
