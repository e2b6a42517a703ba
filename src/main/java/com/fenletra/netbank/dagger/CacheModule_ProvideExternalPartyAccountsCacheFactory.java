/*
 * Creates an ExternalPartyAccountsCache from a coroutine scope and a UserLoginSessionLifetime by
 * delegating to CacheModule.provideExternalPartyAccountsCache. The providers are held until get is
 * called, so neither value is resolved when the factory is constructed. get and the static provide
 * method share one code path, which ends in a null check on the module's result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.partnerships.data.cache.ExternalPartyAccountsCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideExternalPartyAccountsCacheFactory implements Factory<ExternalPartyAccountsCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Holds a provider rather than a lifetime object; a value is obtained from it on each get call.
   */
  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public CacheModule_ProvideExternalPartyAccountsCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public ExternalPartyAccountsCache get() {
    // Arguments are evaluated left to right, so the scope is resolved first and the lifetime
    // second, and then the module method runs.
    return provideExternalPartyAccountsCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static CacheModule_ProvideExternalPartyAccountsCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new CacheModule_ProvideExternalPartyAccountsCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static ExternalPartyAccountsCache provideExternalPartyAccountsCache(CacheModule instance,
      CoroutineScope appScope, UserLoginSessionLifetime userLoginSessionLifetime) {
    // A null from the module raises NullPointerException through checkNotNull rather than
    // returning.
    return Preconditions.checkNotNull(instance.provideExternalPartyAccountsCache(appScope, userLoginSessionLifetime));
  }
}
