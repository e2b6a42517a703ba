/*
 * Builds AwardsRepositoryImpl instances for Dagger. Each get() pulls an AwardsService and a
 * UserSessionCache from the two stored providers and passes them to newInstance, which calls the
 * constructor. create is the static way to wire the providers in, and newInstance can be called
 * directly when both dependencies are already at hand.
 */
package com.fenletra.creditcardawards.awardshub.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.creditcardawards.awardshub.data.service.AwardsService;
import com.fenletra.storage.UserSessionCache;

public final class AwardsRepositoryImpl_Factory implements Factory<AwardsRepositoryImpl> {
  private final Provider<AwardsService> awardsServiceProvider;

  private final Provider<UserSessionCache> userSessionCacheProvider;

  @Override
  public AwardsRepositoryImpl get() {
    // The providers are resolved again on every call, so whether instances are shared depends on
    // how each provider is scoped, not on this factory.
    return newInstance(awardsServiceProvider.get(), userSessionCacheProvider.get());
  }

  public AwardsRepositoryImpl_Factory(Provider<AwardsService> awardsServiceProvider,
      Provider<UserSessionCache> userSessionCacheProvider) {
    this.awardsServiceProvider = awardsServiceProvider;
    this.userSessionCacheProvider = userSessionCacheProvider;
  }

  public static AwardsRepositoryImpl_Factory create(
      Provider<AwardsService> awardsServiceProvider,
      Provider<UserSessionCache> userSessionCacheProvider) {
    return new AwardsRepositoryImpl_Factory(awardsServiceProvider, userSessionCacheProvider);
  }

  public static AwardsRepositoryImpl newInstance(AwardsService awardsService,
      UserSessionCache userSessionCache) {
    return new AwardsRepositoryImpl(awardsService, userSessionCache);
  }
}
