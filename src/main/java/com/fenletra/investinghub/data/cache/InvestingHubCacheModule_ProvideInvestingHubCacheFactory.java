/*
 * Supplies an InvestingHubCache by calling provideInvestingHubCache on a held
 * InvestingHubCacheModule with a CoroutineScope and a UserLoginSessionLifetime. The constructor
 * and create only store their arguments. Each get() resolves both providers at call time and goes
 * through the static provideInvestingHubCache, which refuses a null result.
 */
package com.fenletra.investinghub.data.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class InvestingHubCacheModule_ProvideInvestingHubCacheFactory implements Factory<InvestingHubCache> {
  /**
   * Held as a plain instance, not a provider, so every get() calls into this same module object.
   */
  private final InvestingHubCacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public InvestingHubCacheModule_ProvideInvestingHubCacheFactory(InvestingHubCacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public InvestingHubCache get() {
    // Java evaluates arguments left to right, so the app scope is resolved before the session
    // lifetime, and a provider that throws stops the later one from being asked.
    return provideInvestingHubCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static InvestingHubCacheModule_ProvideInvestingHubCacheFactory create(
      InvestingHubCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new InvestingHubCacheModule_ProvideInvestingHubCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static InvestingHubCache provideInvestingHubCache(InvestingHubCacheModule instance,
      CoroutineScope appScope, UserLoginSessionLifetime userLoginSessionLifetime) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInvestingHubCache(appScope, userLoginSessionLifetime));
  }
}
