/*
 * Makes QuestionnaireResultRepository objects that depend only on the questionnaire cache, with no
 * service, so get() resolves a single provider and forwards it to newInstance.
 */
package com.fenletra.repository.investmentquestionnaire;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cache.investmentquestionnaire.InvestmentQuestionnaireCache;

public final class QuestionnaireResultRepository_Factory implements Factory<QuestionnaireResultRepository> {
  private final Provider<InvestmentQuestionnaireCache> cacheProvider;

  public QuestionnaireResultRepository_Factory(Provider<InvestmentQuestionnaireCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  /**
   * Each call resolves the cache provider once and wraps the result in a new repository.
   */
  @Override
  public QuestionnaireResultRepository get() {
    return newInstance(cacheProvider.get());
  }

  public static QuestionnaireResultRepository_Factory create(
      Provider<InvestmentQuestionnaireCache> cacheProvider) {
    return new QuestionnaireResultRepository_Factory(cacheProvider);
  }

  public static QuestionnaireResultRepository newInstance(InvestmentQuestionnaireCache cache) {
    return new QuestionnaireResultRepository(cache);
  }
}
