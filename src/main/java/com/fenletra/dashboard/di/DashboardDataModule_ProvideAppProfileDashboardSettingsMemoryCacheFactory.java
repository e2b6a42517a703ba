/*
 * Supplies an AppProfileDashboardSettingsMemoryCache to a Dagger graph by delegating to
 * DashboardDataModule. The constructor or create() stores the module and two providers. Each get()
 * pulls a CoroutineScope and a UserLoginSessionLifetime from those providers and passes them, with
 * the module, to the static provide method. That method calls the module and sends the result
 * through checkNotNullFromProvides, so a null from the module becomes a NullPointerException
 * instead of reaching the caller.
 */
package com.fenletra.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dashboard.data.AppProfileDashboardSettingsMemoryCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

/**
 * Provides a MemoryCache for AppProfileDashboardSettings.
 */
public final class DashboardDataModule_ProvideAppProfileDashboardSettingsMemoryCacheFactory implements Factory<AppProfileDashboardSettingsMemoryCache> {
  private final DashboardDataModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public DashboardDataModule_ProvideAppProfileDashboardSettingsMemoryCacheFactory(
      DashboardDataModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public AppProfileDashboardSettingsMemoryCache get() {
    // Nothing is cached here: every call resolves both providers again and calls the module again,
    // so whether callers share one cache depends on the module method or on any scope wrapped
    // around this factory.
    return provideAppProfileDashboardSettingsMemoryCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static DashboardDataModule_ProvideAppProfileDashboardSettingsMemoryCacheFactory create(
      DashboardDataModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new DashboardDataModule_ProvideAppProfileDashboardSettingsMemoryCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static AppProfileDashboardSettingsMemoryCache provideAppProfileDashboardSettingsMemoryCache(
      DashboardDataModule module, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // The non-null check sits in the static method rather than in get(), so code that calls this
    // method directly with concrete arguments gets the same guarantee.
    return Preconditions.checkNotNullFromProvides(module.provideAppProfileDashboardSettingsMemoryCache(appScope, userLoginSessionLifetime));
  }
}
