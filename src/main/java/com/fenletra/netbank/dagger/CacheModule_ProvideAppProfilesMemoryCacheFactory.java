/*
 * Supplies the in-memory app-profiles cache, which the module builds from the application
 * coroutine scope and the user login session lifetime. get() reads both providers and delegates to
 * the static helper, which wraps the module call in a null check. No instance is held, so any
 * sharing depends on the module or on scoping applied outside this class.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.profileswitching.data.cache.memory.AppProfilesMemoryCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideAppProfilesMemoryCacheFactory implements Factory<AppProfilesMemoryCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Handed to the module unchanged; how the session lifetime governs the cache's contents is
   * decided by the module and the cache.
   */
  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public CacheModule_ProvideAppProfilesMemoryCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public AppProfilesMemoryCache get() {
    // The scope is fetched before the session lifetime, matching the order of the module method's
    // parameters.
    return provideAppProfilesMemoryCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static CacheModule_ProvideAppProfilesMemoryCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new CacheModule_ProvideAppProfilesMemoryCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static AppProfilesMemoryCache provideAppProfilesMemoryCache(CacheModule module,
      CoroutineScope appScope, UserLoginSessionLifetime userLoginSessionLifetime) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAppProfilesMemoryCache(appScope, userLoginSessionLifetime));
  }
}
