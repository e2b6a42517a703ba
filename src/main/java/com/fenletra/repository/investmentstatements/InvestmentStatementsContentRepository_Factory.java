package com.fenletra.repository.investmentstatements;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.cache.investmentstatements.InvestmentStatementsCache;
import com.fenletra.service.investmentstatements.InvestmentStatementsContentService;

/**
 * Builds an InvestmentStatementsContentRepository from a content service handle and a cache
 * handle.
 */
public final class InvestmentStatementsContentRepository_Factory implements d_2<InvestmentStatementsContentRepository> {
  private final h_2<InvestmentStatementsContentService> contentServiceProvider;

  private final h_2<InvestmentStatementsCache> contentCacheProvider;

  public InvestmentStatementsContentRepository_Factory(
      h_2<InvestmentStatementsContentService> contentServiceProvider,
      h_2<InvestmentStatementsCache> contentCacheProvider) {
    this.contentServiceProvider = contentServiceProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public InvestmentStatementsContentRepository get() {
    // Both handles are resolved on every call, and each call yields a new repository.
    return newInstance(contentServiceProvider.get(), contentCacheProvider.get());
  }

  public static InvestmentStatementsContentRepository_Factory create(
      h_2<InvestmentStatementsContentService> contentServiceProvider,
      h_2<InvestmentStatementsCache> contentCacheProvider) {
    return new InvestmentStatementsContentRepository_Factory(contentServiceProvider, contentCacheProvider);
  }

  /**
   * The service comes first and the cache second, which is the reverse of the questionnaire
   * factories.
   */
  public static InvestmentStatementsContentRepository newInstance(
      InvestmentStatementsContentService contentService, InvestmentStatementsCache contentCache) {
    return new InvestmentStatementsContentRepository(contentService, contentCache);
  }
}
