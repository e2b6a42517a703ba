package com.fenletra.repository.investmentquestionnaire;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.cache.investmentquestionnaire.InvestmentQuestionnaireCache;

/**
 * Builds a QuestionnaireResultRepository that depends only on the questionnaire cache and takes no
 * service.
 */
public final class QuestionnaireResultRepository_Factory implements d_2<QuestionnaireResultRepository> {
  private final h_2<InvestmentQuestionnaireCache> cacheProvider;

  public QuestionnaireResultRepository_Factory(h_2<InvestmentQuestionnaireCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public QuestionnaireResultRepository get() {
    // Each call resolves the cache handle and returns a new repository.
    return newInstance(cacheProvider.get());
  }

  public static QuestionnaireResultRepository_Factory create(
      h_2<InvestmentQuestionnaireCache> cacheProvider) {
    return new QuestionnaireResultRepository_Factory(cacheProvider);
  }

  /**
   * The single cache argument is passed straight to the constructor.
   */
  public static QuestionnaireResultRepository newInstance(InvestmentQuestionnaireCache cache) {
    return new QuestionnaireResultRepository(cache);
  }
}
