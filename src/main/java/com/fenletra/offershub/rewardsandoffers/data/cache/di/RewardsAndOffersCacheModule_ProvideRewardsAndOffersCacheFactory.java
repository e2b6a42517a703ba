/*
 * Supplies the RewardsAndOffersCache by passing an application coroutine scope and a
 * RewardsAndOffersCacheLifetime to the module's provideRewardsAndOffersCache method. The lifetime
 * is the type that the lifetime factory in this package produces, so that factory's output feeds
 * this one.
 */
package com.fenletra.offershub.rewardsandoffers.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.offershub.rewardsandoffers.data.cache.RewardsAndOffersCache;
import com.fenletra.offershub.rewardsandoffers.data.cache.RewardsAndOffersCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class RewardsAndOffersCacheModule_ProvideRewardsAndOffersCacheFactory implements Factory<RewardsAndOffersCache> {
  private final RewardsAndOffersCacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<RewardsAndOffersCacheLifetime> lifetimeProvider;

  public RewardsAndOffersCacheModule_ProvideRewardsAndOffersCacheFactory(
      RewardsAndOffersCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<RewardsAndOffersCacheLifetime> lifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public RewardsAndOffersCache get() {
    // Resolves the scope first and then the lifetime, and calls the module method again on every
    // get(). Nothing is kept here, so any reuse of one cache depends on the module method.
    return provideRewardsAndOffersCache(module, appScopeProvider.get(), lifetimeProvider.get());
  }

  public static RewardsAndOffersCacheModule_ProvideRewardsAndOffersCacheFactory create(
      RewardsAndOffersCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<RewardsAndOffersCacheLifetime> lifetimeProvider) {
    return new RewardsAndOffersCacheModule_ProvideRewardsAndOffersCacheFactory(module, appScopeProvider, lifetimeProvider);
  }

  public static RewardsAndOffersCache provideRewardsAndOffersCache(
      RewardsAndOffersCacheModule instance, CoroutineScope appScope,
      RewardsAndOffersCacheLifetime lifetime) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null cache is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideRewardsAndOffersCache(appScope, lifetime));
  }
}
