/*
 * Constructs a HomeLoanDetailsRepositoryImpl from a HomeLoanDetailsService and a
 * HomeLoanDetailsCache. get() fetches both from their providers and hands them to newInstance,
 * which invokes the constructor; create just wraps the constructor of this factory.
 */
package com.fenletra.accounts.details.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.details.data.cache.HomeLoanDetailsCache;
import com.fenletra.accounts.details.data.service.HomeLoanDetailsService;

public final class HomeLoanDetailsRepositoryImpl_Factory implements Factory<HomeLoanDetailsRepositoryImpl> {
  /**
   * Its service type is the same one the module's providesHomeLoanDetailsService factory returns.
   */
  private final Provider<HomeLoanDetailsService> homeLoanDetailsServiceProvider;

  private final Provider<HomeLoanDetailsCache> homeLoanDetailsCacheProvider;

  public HomeLoanDetailsRepositoryImpl_Factory(
      Provider<HomeLoanDetailsService> homeLoanDetailsServiceProvider,
      Provider<HomeLoanDetailsCache> homeLoanDetailsCacheProvider) {
    this.homeLoanDetailsServiceProvider = homeLoanDetailsServiceProvider;
    this.homeLoanDetailsCacheProvider = homeLoanDetailsCacheProvider;
  }

  @Override
  public HomeLoanDetailsRepositoryImpl get() {
    // A fresh repository is built on each call; the service and cache it receives depend on how
    // their providers are scoped.
    return newInstance(homeLoanDetailsServiceProvider.get(), homeLoanDetailsCacheProvider.get());
  }

  public static HomeLoanDetailsRepositoryImpl_Factory create(
      Provider<HomeLoanDetailsService> homeLoanDetailsServiceProvider,
      Provider<HomeLoanDetailsCache> homeLoanDetailsCacheProvider) {
    return new HomeLoanDetailsRepositoryImpl_Factory(homeLoanDetailsServiceProvider, homeLoanDetailsCacheProvider);
  }

  public static HomeLoanDetailsRepositoryImpl newInstance(
      HomeLoanDetailsService homeLoanDetailsService, HomeLoanDetailsCache homeLoanDetailsCache) {
    // Passes both dependencies straight to the constructor with no null checks of its own.
    return new HomeLoanDetailsRepositoryImpl(homeLoanDetailsService, homeLoanDetailsCache);
  }
}
