/*
 * Builds InvestingHubEtfThemeRepository instances from three providers: an
 * InvestingHubContentService, an InvestingHubCache and an ExploreApi. get() takes one value from
 * each provider on every call and passes them to newInstance, which calls the constructor, so each
 * get() returns a new repository.
 */
package com.fenletra.investinghub.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.investinghub.data.apis.ExploreApi;
import com.fenletra.investinghub.data.cache.InvestingHubCache;
import com.fenletra.investinghub.data.service.InvestingHubContentService;

public final class InvestingHubEtfThemeRepository_Factory implements Factory<InvestingHubEtfThemeRepository> {
  private final Provider<InvestingHubContentService> contentServiceProvider;

  private final Provider<InvestingHubCache> cacheProvider;

  private final Provider<ExploreApi> exploreApiProvider;

  public InvestingHubEtfThemeRepository_Factory(
      Provider<InvestingHubContentService> contentServiceProvider,
      Provider<InvestingHubCache> cacheProvider, Provider<ExploreApi> exploreApiProvider) {
    this.contentServiceProvider = contentServiceProvider;
    this.cacheProvider = cacheProvider;
    this.exploreApiProvider = exploreApiProvider;
  }

  @Override
  public InvestingHubEtfThemeRepository get() {
    // Arguments are evaluated left to right: the content service first, then the cache, then the
    // ExploreApi. If one provider throws, the providers after it are not called.
    return newInstance(contentServiceProvider.get(), cacheProvider.get(), exploreApiProvider.get());
  }

  public static InvestingHubEtfThemeRepository_Factory create(
      Provider<InvestingHubContentService> contentServiceProvider,
      Provider<InvestingHubCache> cacheProvider, Provider<ExploreApi> exploreApiProvider) {
    return new InvestingHubEtfThemeRepository_Factory(contentServiceProvider, cacheProvider, exploreApiProvider);
  }

  /**
   * Callers that already hold all three dependencies can call this directly and skip the
   * providers. Each parameter has its own type, so swapping two of them fails to compile.
   */
  public static InvestingHubEtfThemeRepository newInstance(
      InvestingHubContentService contentService, InvestingHubCache cache, ExploreApi exploreApi) {
    return new InvestingHubEtfThemeRepository(contentService, cache, exploreApi);
  }
}
