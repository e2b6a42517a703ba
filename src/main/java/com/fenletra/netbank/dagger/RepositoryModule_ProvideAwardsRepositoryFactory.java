/*
 * Builds the AwardsRepository by resolving an AwardsService and a UserSessionCache from their
 * providers and giving both to RepositoryModule.provideAwardsRepository. The factory keeps only
 * the module and the two providers, so nothing is resolved until get, and each get repeats both
 * the resolution and the module call. The static method gives the same result for callers that
 * already hold both dependencies.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.creditcardawards.awardshub.data.repository.AwardsRepository;
import com.fenletra.creditcardawards.awardshub.data.service.AwardsService;
import com.fenletra.storage.UserSessionCache;

public final class RepositoryModule_ProvideAwardsRepositoryFactory implements Factory<AwardsRepository> {
  private final RepositoryModule module;

  private final Provider<AwardsService> awardsServiceProvider;

  private final Provider<UserSessionCache> userSessionCacheProvider;

  public RepositoryModule_ProvideAwardsRepositoryFactory(RepositoryModule module,
      Provider<AwardsService> awardsServiceProvider,
      Provider<UserSessionCache> userSessionCacheProvider) {
    this.module = module;
    this.awardsServiceProvider = awardsServiceProvider;
    this.userSessionCacheProvider = userSessionCacheProvider;
  }

  @Override
  public AwardsRepository get() {
    // The service is resolved before the session cache, following Java's left-to-right argument
    // evaluation; if the service provider throws, the cache is never requested.
    return provideAwardsRepository(module, awardsServiceProvider.get(), userSessionCacheProvider.get());
  }

  public static RepositoryModule_ProvideAwardsRepositoryFactory create(RepositoryModule module,
      Provider<AwardsService> awardsServiceProvider,
      Provider<UserSessionCache> userSessionCacheProvider) {
    return new RepositoryModule_ProvideAwardsRepositoryFactory(module, awardsServiceProvider, userSessionCacheProvider);
  }

  public static AwardsRepository provideAwardsRepository(RepositoryModule instance,
      AwardsService awardsService, UserSessionCache userSessionCache) {
    // A null from the module method raises a NullPointerException instead of injecting a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAwardsRepository(awardsService, userSessionCache));
  }
}
