/*
 * Creates a DisputeEngagementIdMapRepositoryImpl from an EngagementIdContentService and a
 * DisputeEngagementIdMapCache. Those come from
 * CebaServiceModule_ProvideEngagementIdContentServiceFactory and
 * DisputeEngagementIdMapCache_Factory when wired to them. get() fetches the service first, then
 * the cache, and passes both to newInstance. newInstance always calls the constructor, so every
 * get() yields a new repository, which in turn feeds DisputeEngagementIdMapUseCaseImpl_Factory.
 */
package com.fenletra.chat.ceba.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.chat.ceba.data.cache.DisputeEngagementIdMapCache;
import com.fenletra.chat.ceba.data.services.EngagementIdContentService;

public final class DisputeEngagementIdMapRepositoryImpl_Factory implements Factory<DisputeEngagementIdMapRepositoryImpl> {
  private final Provider<EngagementIdContentService> engagementIdContentServiceProvider;

  private final Provider<DisputeEngagementIdMapCache> disputeEngagementIdMapCacheProvider;

  public DisputeEngagementIdMapRepositoryImpl_Factory(
      Provider<EngagementIdContentService> engagementIdContentServiceProvider,
      Provider<DisputeEngagementIdMapCache> disputeEngagementIdMapCacheProvider) {
    this.engagementIdContentServiceProvider = engagementIdContentServiceProvider;
    this.disputeEngagementIdMapCacheProvider = disputeEngagementIdMapCacheProvider;
  }

  @Override
  public DisputeEngagementIdMapRepositoryImpl get() {
    // Because the cache provider is asked on each call, a cache shared across repositories depends
    // on how that provider is bound.
    return newInstance(engagementIdContentServiceProvider.get(), disputeEngagementIdMapCacheProvider.get());
  }

  public static DisputeEngagementIdMapRepositoryImpl_Factory create(
      Provider<EngagementIdContentService> engagementIdContentServiceProvider,
      Provider<DisputeEngagementIdMapCache> disputeEngagementIdMapCacheProvider) {
    return new DisputeEngagementIdMapRepositoryImpl_Factory(engagementIdContentServiceProvider, disputeEngagementIdMapCacheProvider);
  }

  /**
   * The argument order must match the repository constructor: content service first, cache second.
   */
  public static DisputeEngagementIdMapRepositoryImpl newInstance(
      EngagementIdContentService engagementIdContentService,
      DisputeEngagementIdMapCache disputeEngagementIdMapCache) {
    return new DisputeEngagementIdMapRepositoryImpl(engagementIdContentService, disputeEngagementIdMapCache);
  }
}
