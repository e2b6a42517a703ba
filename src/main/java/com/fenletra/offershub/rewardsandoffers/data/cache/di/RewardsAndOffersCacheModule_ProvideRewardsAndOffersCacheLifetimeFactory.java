/*
 * Supplies the RewardsAndOffersCacheLifetime by handing a UserLoginSessionLifetime and a coroutine
 * scope to the module's provideRewardsAndOffersCacheLifetime method, so the rewards cache lifetime
 * is built from the login session lifetime. Its result is the type that both the cache factory and
 * the RewardsAndOffersModelImpl factory take as a dependency.
 */
package com.fenletra.offershub.rewardsandoffers.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.offershub.rewardsandoffers.data.cache.RewardsAndOffersCacheLifetime;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class RewardsAndOffersCacheModule_ProvideRewardsAndOffersCacheLifetimeFactory implements Factory<RewardsAndOffersCacheLifetime> {
  private final RewardsAndOffersCacheModule module;

  /**
   * This is the login session lifetime, not the rewards lifetime this factory returns.
   */
  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public RewardsAndOffersCacheModule_ProvideRewardsAndOffersCacheLifetimeFactory(
      RewardsAndOffersCacheModule module, Provider<UserLoginSessionLifetime> lifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.lifetimeProvider = lifetimeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public RewardsAndOffersCacheLifetime get() {
    // Resolves the session lifetime first and then the scope. A provider that throws stops the
    // call before the module method runs, and nothing is stored between calls.
    return provideRewardsAndOffersCacheLifetime(module, lifetimeProvider.get(), coroutineScopeProvider.get());
  }

  public static RewardsAndOffersCacheModule_ProvideRewardsAndOffersCacheLifetimeFactory create(
      RewardsAndOffersCacheModule module, Provider<UserLoginSessionLifetime> lifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new RewardsAndOffersCacheModule_ProvideRewardsAndOffersCacheLifetimeFactory(module, lifetimeProvider, coroutineScopeProvider);
  }

  public static RewardsAndOffersCacheLifetime provideRewardsAndOffersCacheLifetime(
      RewardsAndOffersCacheModule instance, UserLoginSessionLifetime lifetime,
      CoroutineScope coroutineScope) {
    // A null return from the module method raises a NullPointerException here rather than reaching
    // the cache or the model.
    return Preconditions.checkNotNullFromProvides(instance.provideRewardsAndOffersCacheLifetime(lifetime, coroutineScope));
  }
}
