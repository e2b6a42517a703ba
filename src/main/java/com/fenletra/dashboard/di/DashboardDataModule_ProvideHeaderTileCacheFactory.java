package com.fenletra.dashboard.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.dashboard.data.HeaderTileCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies a HeaderTileCache by delegating to the module with an app scope and a login-session
 * lifetime.
 */
public final class DashboardDataModule_ProvideHeaderTileCacheFactory implements d_2<HeaderTileCache> {
  private final DashboardDataModule module;

  /**
   * Kept as a provider and only read inside get(), so building this factory never builds its
   * inputs.
   */
  private final h_2<CoroutineScope> appScopeProvider;

  private final h_2<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public DashboardDataModule_ProvideHeaderTileCacheFactory(DashboardDataModule module,
      h_2<CoroutineScope> appScopeProvider,
      h_2<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public HeaderTileCache get() {
    // Both providers are read on each call, and a new cache is built each time.
    return provideHeaderTileCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static DashboardDataModule_ProvideHeaderTileCacheFactory create(DashboardDataModule module,
      h_2<CoroutineScope> appScopeProvider,
      h_2<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new DashboardDataModule_ProvideHeaderTileCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static HeaderTileCache provideHeaderTileCache(DashboardDataModule module,
      CoroutineScope appScope, UserLoginSessionLifetime userLoginSessionLifetime) {
    // The module's result is passed through g_2.f before being returned.
    return g_2.f(module.provideHeaderTileCache(appScope, userLoginSessionLifetime));
  }
}
