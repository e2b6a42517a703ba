package com.fenletra.deeplink.data.di;

import injection.Factory;
import injection.Preconditions;
import injection.Provider2;

import com.fenletra.deeplink.data.ForcedExternalLinkCache;
import com.fenletra.deeplink.data.api.ForcedExternalLinkRepository;
import com.fenletra.deeplink.data.service.ForcedExternalLinkService;

/**
 * Exposes the repository under its interface type through the module, which chooses the
 * implementation from the given service and cache.
 */
public final class DeeplinkRepositoryModule_ProvideForcedExternalLinkRepositoryFactory implements Factory<ForcedExternalLinkRepository> {
  private final DeeplinkRepositoryModule module;

  private final Provider2<ForcedExternalLinkService> externalLinksServiceProvider;

  private final Provider2<ForcedExternalLinkCache> externalLinkCacheProvider;

  public DeeplinkRepositoryModule_ProvideForcedExternalLinkRepositoryFactory(
      DeeplinkRepositoryModule module,
      Provider2<ForcedExternalLinkService> externalLinksServiceProvider,
      Provider2<ForcedExternalLinkCache> externalLinkCacheProvider) {
    this.module = module;
    this.externalLinksServiceProvider = externalLinksServiceProvider;
    this.externalLinkCacheProvider = externalLinkCacheProvider;
  }

  @Override
  public ForcedExternalLinkRepository get() {
    // Both service and cache are resolved on each call; nothing here keeps a single repository.
    return provideForcedExternalLinkRepository(module, externalLinksServiceProvider.get(), externalLinkCacheProvider.get());
  }

  public static DeeplinkRepositoryModule_ProvideForcedExternalLinkRepositoryFactory create(
      DeeplinkRepositoryModule module,
      Provider2<ForcedExternalLinkService> externalLinksServiceProvider,
      Provider2<ForcedExternalLinkCache> externalLinkCacheProvider) {
    return new DeeplinkRepositoryModule_ProvideForcedExternalLinkRepositoryFactory(module, externalLinksServiceProvider, externalLinkCacheProvider);
  }

  /**
   * The module's result is null-checked, so the interface binding never yields null.
   */
  public static ForcedExternalLinkRepository provideForcedExternalLinkRepository(
      DeeplinkRepositoryModule instance, ForcedExternalLinkService externalLinksService,
      ForcedExternalLinkCache externalLinkCache) {
    return Preconditions.checkNotNull(instance.provideForcedExternalLinkRepository(externalLinksService, externalLinkCache));
  }
}
