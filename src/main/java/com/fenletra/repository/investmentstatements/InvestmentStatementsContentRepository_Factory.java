/*
 * Assembles InvestmentStatementsContentRepository objects from a statements content service and a
 * statements cache. Unlike the questionnaire factories, the service comes before the cache here,
 * both in the stored providers and in the constructor call. get() resolves the two providers and
 * delegates to newInstance, which calls the repository constructor.
 */
package com.fenletra.repository.investmentstatements;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cache.investmentstatements.InvestmentStatementsCache;
import com.fenletra.service.investmentstatements.InvestmentStatementsContentService;

public final class InvestmentStatementsContentRepository_Factory implements Factory<InvestmentStatementsContentRepository> {
  private final Provider<InvestmentStatementsContentService> contentServiceProvider;

  /**
   * Despite the name, this supplies an InvestmentStatementsCache, passed as the second constructor
   * argument.
   */
  private final Provider<InvestmentStatementsCache> contentCacheProvider;

  public InvestmentStatementsContentRepository_Factory(
      Provider<InvestmentStatementsContentService> contentServiceProvider,
      Provider<InvestmentStatementsCache> contentCacheProvider) {
    this.contentServiceProvider = contentServiceProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  /**
   * Resolves the content service first and the cache second on each call and returns a new
   * repository built from them.
   */
  @Override
  public InvestmentStatementsContentRepository get() {
    return newInstance(contentServiceProvider.get(), contentCacheProvider.get());
  }

  public static InvestmentStatementsContentRepository_Factory create(
      Provider<InvestmentStatementsContentService> contentServiceProvider,
      Provider<InvestmentStatementsCache> contentCacheProvider) {
    return new InvestmentStatementsContentRepository_Factory(contentServiceProvider, contentCacheProvider);
  }

  /**
   * Direct path for callers holding both dependencies; argument order must stay service then cache
   * to match the constructor.
   */
  public static InvestmentStatementsContentRepository newInstance(
      InvestmentStatementsContentService contentService, InvestmentStatementsCache contentCache) {
    return new InvestmentStatementsContentRepository(contentService, contentCache);
  }
}
