/*
 * Builds ClickToPayRepositoryImpl objects from five dependencies: two services (ClickToPayService
 * and ClickToPayServiceDhp), a cache, a cache lifetime and a DHP migration flag. The constructor
 * only stores the five providers, and nothing is fetched until get() is called. get() reads each
 * provider in turn and hands the values to newInstance, which passes them to the repository
 * constructor in the same order. The static create mirrors the constructor, and newInstance builds
 * a repository directly from dependencies the caller already holds.
 */
package com.fenletra.cards.clicktopay.data.repository.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.data.cache.ClickToPayCache;
import com.fenletra.cards.clicktopay.data.cache.ClickToPayCacheLifetime;
import com.fenletra.cards.clicktopay.data.flag.ClickToPayDHPMigrationFlag;
import com.fenletra.cards.clicktopay.data.service.ClickToPayService;
import com.fenletra.cards.clicktopay.data.service.ClickToPayServiceDhp;

public final class ClickToPayRepositoryImpl_Factory implements Factory<ClickToPayRepositoryImpl> {
  private final Provider<ClickToPayService> serviceProvider;

  private final Provider<ClickToPayServiceDhp> serviceDhpProvider;

  private final Provider<ClickToPayCache> cacheProvider;

  private final Provider<ClickToPayCacheLifetime> cacheLifetimeProvider;

  private final Provider<ClickToPayDHPMigrationFlag> dhpMigrationFlagProvider;

  public ClickToPayRepositoryImpl_Factory(Provider<ClickToPayService> serviceProvider,
      Provider<ClickToPayServiceDhp> serviceDhpProvider, Provider<ClickToPayCache> cacheProvider,
      Provider<ClickToPayCacheLifetime> cacheLifetimeProvider,
      Provider<ClickToPayDHPMigrationFlag> dhpMigrationFlagProvider) {
    this.serviceProvider = serviceProvider;
    this.serviceDhpProvider = serviceDhpProvider;
    this.cacheProvider = cacheProvider;
    this.cacheLifetimeProvider = cacheLifetimeProvider;
    this.dhpMigrationFlagProvider = dhpMigrationFlagProvider;
  }

  @Override
  public ClickToPayRepositoryImpl get() {
    // No provider result is kept between calls, so every get() reads all five providers again and
    // returns a new repository; the argument order matches newInstance's parameters.
    return newInstance(serviceProvider.get(), serviceDhpProvider.get(), cacheProvider.get(), cacheLifetimeProvider.get(), dhpMigrationFlagProvider.get());
  }

  public static ClickToPayRepositoryImpl_Factory create(
      Provider<ClickToPayService> serviceProvider,
      Provider<ClickToPayServiceDhp> serviceDhpProvider,
      Provider<ClickToPayCache> cacheProvider,
      Provider<ClickToPayCacheLifetime> cacheLifetimeProvider,
      Provider<ClickToPayDHPMigrationFlag> dhpMigrationFlagProvider) {
    return new ClickToPayRepositoryImpl_Factory(serviceProvider, serviceDhpProvider, cacheProvider, cacheLifetimeProvider, dhpMigrationFlagProvider);
  }

  public static ClickToPayRepositoryImpl newInstance(ClickToPayService service,
      ClickToPayServiceDhp serviceDhp, ClickToPayCache cache, ClickToPayCacheLifetime cacheLifetime,
      ClickToPayDHPMigrationFlag dhpMigrationFlag) {
    // The migration flag is only passed through to the repository here, and this factory makes no
    // choice between the plain and DHP services.
    return new ClickToPayRepositoryImpl(service, serviceDhp, cache, cacheLifetime, dhpMigrationFlag);
  }
}
