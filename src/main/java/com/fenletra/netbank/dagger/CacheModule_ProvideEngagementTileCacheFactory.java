/*
 * Produces an EngagementTileCache by calling CacheModule.provideEngagementTileCache with a
 * coroutine scope and a UserLoginSessionLifetime taken from injected providers. The instance path
 * runs create and then get. The static provideEngagementTileCache holds the module call and the
 * null check, so both paths share them.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.engagementtile.EngagementTileCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideEngagementTileCacheFactory implements Factory<EngagementTileCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  /**
   * The constructor only stores references and calls no provider, so building the factory does not
   * resolve any dependency.
   */
  public CacheModule_ProvideEngagementTileCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public EngagementTileCache get() {
    // Each call fetches both values again and invokes the module anew. Whether the same cache
    // comes back depends on the providers and the module, not on this factory.
    return provideEngagementTileCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static CacheModule_ProvideEngagementTileCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new CacheModule_ProvideEngagementTileCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static EngagementTileCache provideEngagementTileCache(CacheModule instance,
      CoroutineScope appScope, UserLoginSessionLifetime userLoginSessionLifetime) {
    // checkNotNull turns a null from the module into a NullPointerException at this point.
    return Preconditions.checkNotNull(instance.provideEngagementTileCache(appScope, userLoginSessionLifetime));
  }
}
