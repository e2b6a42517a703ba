package com.fenletra.dashboard.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.dashboard.data.AppProfileDashboardSettingsMemoryCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

/**
 * Provides a MemoryCache for AppProfileDashboardSettings.
 */
public final class DashboardDataModule_ProvideAppProfileDashboardSettingsMemoryCacheFactory implements d_2<AppProfileDashboardSettingsMemoryCache> {
  /**
   * The module instance whose provide method builds the cache; it is kept so every get() calls the
   * same module.
   */
  private final DashboardDataModule module;

  /**
   * Read on every get() rather than once here, so each cache is built from whatever scope the
   * provider returns at that time.
   */
  private final h_2<CoroutineScope> appScopeProvider;

  private final h_2<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public DashboardDataModule_ProvideAppProfileDashboardSettingsMemoryCacheFactory(
      DashboardDataModule module, h_2<CoroutineScope> appScopeProvider,
      h_2<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public AppProfileDashboardSettingsMemoryCache get() {
    // Each call builds a fresh cache through the module. Any reuse across calls depends on how
    // this factory is wrapped, not on this method.
    return provideAppProfileDashboardSettingsMemoryCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static DashboardDataModule_ProvideAppProfileDashboardSettingsMemoryCacheFactory create(
      DashboardDataModule module, h_2<CoroutineScope> appScopeProvider,
      h_2<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new DashboardDataModule_ProvideAppProfileDashboardSettingsMemoryCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static AppProfileDashboardSettingsMemoryCache provideAppProfileDashboardSettingsMemoryCache(
      DashboardDataModule module, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // The module's result is passed through g_2.f before being returned.
    return g_2.f(module.provideAppProfileDashboardSettingsMemoryCache(appScope, userLoginSessionLifetime));
  }
}
