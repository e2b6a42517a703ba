/*
 * Builds a ForcedExternalLinkRepositoryImpl by taking a ForcedExternalLinkService and a
 * ForcedExternalLinkCache from their providers and handing both to its constructor; no instance is
 * kept between calls.
 */
package com.fenletra.deeplink.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.deeplink.data.service.ForcedExternalLinkService;

public final class ForcedExternalLinkRepositoryImpl_Factory implements Factory<ForcedExternalLinkRepositoryImpl> {
  private final Provider<ForcedExternalLinkService> externalLinksServiceProvider;

  private final Provider<ForcedExternalLinkCache> externalLinkCacheProvider;

  public ForcedExternalLinkRepositoryImpl_Factory(
      Provider<ForcedExternalLinkService> externalLinksServiceProvider,
      Provider<ForcedExternalLinkCache> externalLinkCacheProvider) {
    this.externalLinksServiceProvider = externalLinksServiceProvider;
    this.externalLinkCacheProvider = externalLinkCacheProvider;
  }

  @Override
  public ForcedExternalLinkRepositoryImpl get() {
    // The service is resolved before the cache because arguments are evaluated left to right, so
    // if the service provider throws, the cache provider is never asked.
    return newInstance(externalLinksServiceProvider.get(), externalLinkCacheProvider.get());
  }

  public static ForcedExternalLinkRepositoryImpl_Factory create(
      Provider<ForcedExternalLinkService> externalLinksServiceProvider,
      Provider<ForcedExternalLinkCache> externalLinkCacheProvider) {
    return new ForcedExternalLinkRepositoryImpl_Factory(externalLinksServiceProvider, externalLinkCacheProvider);
  }

  /**
   * Builds the repository from ready instances; get delegates here, so a change to the constructor
   * arguments needs only this call updated.
   */
  public static ForcedExternalLinkRepositoryImpl newInstance(
      ForcedExternalLinkService externalLinksService, ForcedExternalLinkCache externalLinkCache) {
    return new ForcedExternalLinkRepositoryImpl(externalLinksService, externalLinkCache);
  }
}
