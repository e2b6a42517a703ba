/*
 * Supplies the ForcedExternalLinkRepository interface by passing a ForcedExternalLinkService and a
 * ForcedExternalLinkCache to DeeplinkRepositoryModule.provideForcedExternalLinkRepository. Callers
 * receive only the interface type from the api package, and the module method decides which
 * implementation is returned.
 */
package com.fenletra.deeplink.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.deeplink.data.ForcedExternalLinkCache;
import com.fenletra.deeplink.data.api.ForcedExternalLinkRepository;
import com.fenletra.deeplink.data.service.ForcedExternalLinkService;

public final class DeeplinkRepositoryModule_ProvideForcedExternalLinkRepositoryFactory implements Factory<ForcedExternalLinkRepository> {
  /**
   * Module instance on which the provide method is invoked for every get.
   */
  private final DeeplinkRepositoryModule module;

  private final Provider<ForcedExternalLinkService> externalLinksServiceProvider;

  private final Provider<ForcedExternalLinkCache> externalLinkCacheProvider;

  public DeeplinkRepositoryModule_ProvideForcedExternalLinkRepositoryFactory(
      DeeplinkRepositoryModule module,
      Provider<ForcedExternalLinkService> externalLinksServiceProvider,
      Provider<ForcedExternalLinkCache> externalLinkCacheProvider) {
    this.module = module;
    this.externalLinksServiceProvider = externalLinksServiceProvider;
    this.externalLinkCacheProvider = externalLinkCacheProvider;
  }

  @Override
  public ForcedExternalLinkRepository get() {
    // The service is resolved before the cache, both afresh on each call, and the module is asked
    // for a repository each time unless it keeps one itself.
    return provideForcedExternalLinkRepository(module, externalLinksServiceProvider.get(), externalLinkCacheProvider.get());
  }

  public static DeeplinkRepositoryModule_ProvideForcedExternalLinkRepositoryFactory create(
      DeeplinkRepositoryModule module,
      Provider<ForcedExternalLinkService> externalLinksServiceProvider,
      Provider<ForcedExternalLinkCache> externalLinkCacheProvider) {
    return new DeeplinkRepositoryModule_ProvideForcedExternalLinkRepositoryFactory(module, externalLinksServiceProvider, externalLinkCacheProvider);
  }

  public static ForcedExternalLinkRepository provideForcedExternalLinkRepository(
      DeeplinkRepositoryModule instance, ForcedExternalLinkService externalLinksService,
      ForcedExternalLinkCache externalLinkCache) {
    // A null from the module makes checkNotNull throw a NullPointerException, so users of the
    // interface never receive null by this path.
    return Preconditions.checkNotNull(instance.provideForcedExternalLinkRepository(externalLinksService, externalLinkCache));
  }
}
