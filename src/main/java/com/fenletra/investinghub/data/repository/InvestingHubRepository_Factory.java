package com.fenletra.investinghub.data.repository;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.investinghub.data.apis.InvestmentThemesApi;
import com.fenletra.investinghub.data.cache.InvestingHubCache;
import com.fenletra.investinghub.data.service.InvestingHubContentService;
import com.fenletra.investinghub.data.service.InvestingHubService;

/**
 * Builds an InvestingHubRepository from four providers. The InvestingHubService and the
 * InvestmentThemesApi are held separately.
 */
public final class InvestingHubRepository_Factory implements d_2<InvestingHubRepository> {
  private final h_2<InvestingHubService> investingHubServiceProvider;

  private final h_2<InvestmentThemesApi> investmentThemesApiProvider;

  private final h_2<InvestingHubContentService> investingHubContentServiceProvider;

  private final h_2<InvestingHubCache> cacheProvider;

  public InvestingHubRepository_Factory(
      h_2<InvestingHubService> investingHubServiceProvider,
      h_2<InvestmentThemesApi> investmentThemesApiProvider,
      h_2<InvestingHubContentService> investingHubContentServiceProvider,
      h_2<InvestingHubCache> cacheProvider) {
    this.investingHubServiceProvider = investingHubServiceProvider;
    this.investmentThemesApiProvider = investmentThemesApiProvider;
    this.investingHubContentServiceProvider = investingHubContentServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public InvestingHubRepository get() {
    // All four providers are read on every get(), in the same order as the repository constructor
    // takes them.
    return newInstance(investingHubServiceProvider.get(), investmentThemesApiProvider.get(), investingHubContentServiceProvider.get(), cacheProvider.get());
  }

  public static InvestingHubRepository_Factory create(
      h_2<InvestingHubService> investingHubServiceProvider,
      h_2<InvestmentThemesApi> investmentThemesApiProvider,
      h_2<InvestingHubContentService> investingHubContentServiceProvider,
      h_2<InvestingHubCache> cacheProvider) {
    return new InvestingHubRepository_Factory(investingHubServiceProvider, investmentThemesApiProvider, investingHubContentServiceProvider, cacheProvider);
  }

  /**
   * The service and the themes API are separate types here, although elsewhere in this package
   * both come from a ServiceConfigDpBaas configuration.
   */
  public static InvestingHubRepository newInstance(InvestingHubService investingHubService,
      InvestmentThemesApi investmentThemesApi,
      InvestingHubContentService investingHubContentService, InvestingHubCache cache) {
    return new InvestingHubRepository(investingHubService, investmentThemesApi, investingHubContentService, cache);
  }
}
