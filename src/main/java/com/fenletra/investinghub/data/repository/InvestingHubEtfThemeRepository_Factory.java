package com.fenletra.investinghub.data.repository;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.investinghub.data.apis.ExploreApi;
import com.fenletra.investinghub.data.cache.InvestingHubCache;
import com.fenletra.investinghub.data.service.InvestingHubContentService;

/**
 * Builds an InvestingHubEtfThemeRepository from a content service, a cache and an ExploreApi.
 */
public final class InvestingHubEtfThemeRepository_Factory implements d_2<InvestingHubEtfThemeRepository> {
  private final h_2<InvestingHubContentService> contentServiceProvider;

  private final h_2<InvestingHubCache> cacheProvider;

  private final h_2<ExploreApi> exploreApiProvider;

  public InvestingHubEtfThemeRepository_Factory(
      h_2<InvestingHubContentService> contentServiceProvider,
      h_2<InvestingHubCache> cacheProvider, h_2<ExploreApi> exploreApiProvider) {
    this.contentServiceProvider = contentServiceProvider;
    this.cacheProvider = cacheProvider;
    this.exploreApiProvider = exploreApiProvider;
  }

  @Override
  public InvestingHubEtfThemeRepository get() {
    // All three providers are read in constructor-argument order on every call, and each call
    // builds a new repository.
    return newInstance(contentServiceProvider.get(), cacheProvider.get(), exploreApiProvider.get());
  }

  public static InvestingHubEtfThemeRepository_Factory create(
      h_2<InvestingHubContentService> contentServiceProvider,
      h_2<InvestingHubCache> cacheProvider, h_2<ExploreApi> exploreApiProvider) {
    return new InvestingHubEtfThemeRepository_Factory(contentServiceProvider, cacheProvider, exploreApiProvider);
  }

  /**
   * The arguments must stay in the repository constructor's order: content service, cache, then
   * ExploreApi.
   */
  public static InvestingHubEtfThemeRepository newInstance(
      InvestingHubContentService contentService, InvestingHubCache cache, ExploreApi exploreApi) {
    return new InvestingHubEtfThemeRepository(contentService, cache, exploreApi);
  }
}
