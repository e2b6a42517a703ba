/*
 * Builds InvestingHubRepository instances from four providers: an InvestingHubService, an
 * InvestmentThemesApi, an InvestingHubContentService and an InvestingHubCache. The constructor and
 * create only store the providers. Each get() resolves all four and passes them through
 * newInstance to the repository constructor, which creates a new repository per call. Its output
 * is the type that InvestingHubModel_Factory takes a provider of.
 */
package com.fenletra.investinghub.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.investinghub.data.apis.InvestmentThemesApi;
import com.fenletra.investinghub.data.cache.InvestingHubCache;
import com.fenletra.investinghub.data.service.InvestingHubContentService;
import com.fenletra.investinghub.data.service.InvestingHubService;

public final class InvestingHubRepository_Factory implements Factory<InvestingHubRepository> {
  private final Provider<InvestingHubService> investingHubServiceProvider;

  private final Provider<InvestmentThemesApi> investmentThemesApiProvider;

  private final Provider<InvestingHubContentService> investingHubContentServiceProvider;

  private final Provider<InvestingHubCache> cacheProvider;

  public InvestingHubRepository_Factory(
      Provider<InvestingHubService> investingHubServiceProvider,
      Provider<InvestmentThemesApi> investmentThemesApiProvider,
      Provider<InvestingHubContentService> investingHubContentServiceProvider,
      Provider<InvestingHubCache> cacheProvider) {
    this.investingHubServiceProvider = investingHubServiceProvider;
    this.investmentThemesApiProvider = investmentThemesApiProvider;
    this.investingHubContentServiceProvider = investingHubContentServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public InvestingHubRepository get() {
    // The four providers are asked left to right: service, themes API, content service, then
    // cache. If an earlier provider throws, the later ones are never called and no repository is
    // built.
    return newInstance(investingHubServiceProvider.get(), investmentThemesApiProvider.get(), investingHubContentServiceProvider.get(), cacheProvider.get());
  }

  public static InvestingHubRepository_Factory create(
      Provider<InvestingHubService> investingHubServiceProvider,
      Provider<InvestmentThemesApi> investmentThemesApiProvider,
      Provider<InvestingHubContentService> investingHubContentServiceProvider,
      Provider<InvestingHubCache> cacheProvider) {
    return new InvestingHubRepository_Factory(investingHubServiceProvider, investmentThemesApiProvider, investingHubContentServiceProvider, cacheProvider);
  }

  /**
   * All four parameter types differ, so reordering the arguments here or in get() fails to compile
   * instead of silently swapping dependencies.
   */
  public static InvestingHubRepository newInstance(InvestingHubService investingHubService,
      InvestmentThemesApi investmentThemesApi,
      InvestingHubContentService investingHubContentService, InvestingHubCache cache) {
    return new InvestingHubRepository(investingHubService, investmentThemesApi, investingHubContentService, cache);
  }
}
