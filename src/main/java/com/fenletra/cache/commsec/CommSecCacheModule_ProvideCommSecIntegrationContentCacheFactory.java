/*
 * Produces a CommSecIntegrationContentCache for Dagger. get() reads the app CoroutineScope and the
 * UserLoginSessionLifetime from their providers. It then calls
 * provideCommSecIntegrationContentCache on the stored CommSecCacheModule through a static helper
 * that rejects a null result.
 */
package com.fenletra.cache.commsec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CommSecCacheModule_ProvideCommSecIntegrationContentCacheFactory implements Factory<CommSecIntegrationContentCache> {
  private final CommSecCacheModule module;

  /**
   * Not resolved at construction, so the scope is obtained fresh from this provider on each get().
   */
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public CommSecCacheModule_ProvideCommSecIntegrationContentCacheFactory(CommSecCacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public CommSecIntegrationContentCache get() {
    return provideCommSecIntegrationContentCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  /**
   * Static entry point that only wraps the three arguments, and no provider is read until get() is
   * called.
   */
  public static CommSecCacheModule_ProvideCommSecIntegrationContentCacheFactory create(
      CommSecCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new CommSecCacheModule_ProvideCommSecIntegrationContentCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static CommSecIntegrationContentCache provideCommSecIntegrationContentCache(
      CommSecCacheModule instance, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideCommSecIntegrationContentCache(appScope, userLoginSessionLifetime));
  }
}
