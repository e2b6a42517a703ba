/*
 * Supplies a TermsAndConditionsCache to the injection graph by delegating to
 * TermsAndConditionsModule. The factory holds the module and providers for an application
 * CoroutineScope and a UserLoginSessionLifetime. get() resolves both providers and passes the
 * results to the static provide method, which calls the module and rejects a null result. The
 * static create and provide methods let callers build the factory, or obtain a cache without a
 * factory instance.
 */
package com.fenletra.netbank.data.zpotermsandconditions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.zpotermsandconditions.cache.TermsAndConditionsCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class TermsAndConditionsModule_ProvideTermsAndConditionsCacheFactory implements Factory<TermsAndConditionsCache> {
  private final TermsAndConditionsModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public TermsAndConditionsModule_ProvideTermsAndConditionsCacheFactory(TermsAndConditionsModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public TermsAndConditionsCache get() {
    return provideTermsAndConditionsCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static TermsAndConditionsModule_ProvideTermsAndConditionsCacheFactory create(TermsAndConditionsModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new TermsAndConditionsModule_ProvideTermsAndConditionsCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static TermsAndConditionsCache provideTermsAndConditionsCache(TermsAndConditionsModule module,
      CoroutineScope appScope, UserLoginSessionLifetime userLoginSessionLifetime) {
    return Preconditions.checkNotNullFromProvides(module.provideTermsAndConditionsCache(appScope, userLoginSessionLifetime));
  }
}
