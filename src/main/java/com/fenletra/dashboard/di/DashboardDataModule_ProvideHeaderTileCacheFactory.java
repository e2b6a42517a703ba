/*
 * Supplies a HeaderTileCache to a Dagger graph by forwarding to DashboardDataModule. Each get()
 * resolves the app CoroutineScope and the UserLoginSessionLifetime from the stored providers. It
 * then calls the static provideHeaderTileCache, which asks the module for the cache and rejects a
 * null result through checkNotNullFromProvides.
 */
package com.fenletra.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dashboard.data.HeaderTileCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class DashboardDataModule_ProvideHeaderTileCacheFactory implements Factory<HeaderTileCache> {
  private final DashboardDataModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public DashboardDataModule_ProvideHeaderTileCacheFactory(DashboardDataModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public HeaderTileCache get() {
    // Providers are read fresh on each call and no result is kept, so reuse of one HeaderTileCache
    // has to come from the module or from scoping outside this class.
    return provideHeaderTileCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static DashboardDataModule_ProvideHeaderTileCacheFactory create(DashboardDataModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new DashboardDataModule_ProvideHeaderTileCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static HeaderTileCache provideHeaderTileCache(DashboardDataModule module,
      CoroutineScope appScope, UserLoginSessionLifetime userLoginSessionLifetime) {
    // A module method returning null makes this throw NullPointerException here, at the point of
    // provision, rather than later where the cache is used.
    return Preconditions.checkNotNullFromProvides(module.provideHeaderTileCache(appScope, userLoginSessionLifetime));
  }
}
