/*
 * Creates QuestionnaireContentRepository objects from a questionnaire cache and the questionnaire
 * content service, unlike the confirmation, landing and questions factories, which pair the cache
 * with the general questionnaire service. The two providers are stored by the constructor or
 * create and only resolved inside get(), which forwards the results to newInstance and so to the
 * repository constructor.
 */
package com.fenletra.repository.investmentquestionnaire;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cache.investmentquestionnaire.InvestmentQuestionnaireCache;
import com.fenletra.service.investmentquestionnaire.InvestmentQuestionnaireContentService;

public final class QuestionnaireContentRepository_Factory implements Factory<QuestionnaireContentRepository> {
  private final Provider<InvestmentQuestionnaireCache> cacheProvider;

  /**
   * Provides the content-specific service, the second constructor argument; swapping in the
   * general questionnaire service would not compile, since the parameter type differs.
   */
  private final Provider<InvestmentQuestionnaireContentService> investmentQuestionnaireContentServiceProvider;

  public QuestionnaireContentRepository_Factory(Provider<InvestmentQuestionnaireCache> cacheProvider,
      Provider<InvestmentQuestionnaireContentService> investmentQuestionnaireContentServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.investmentQuestionnaireContentServiceProvider = investmentQuestionnaireContentServiceProvider;
  }

  /**
   * Resolves the cache and then the content service on every call, so each call returns a distinct
   * repository object.
   */
  @Override
  public QuestionnaireContentRepository get() {
    return newInstance(cacheProvider.get(), investmentQuestionnaireContentServiceProvider.get());
  }

  public static QuestionnaireContentRepository_Factory create(
      Provider<InvestmentQuestionnaireCache> cacheProvider,
      Provider<InvestmentQuestionnaireContentService> investmentQuestionnaireContentServiceProvider) {
    return new QuestionnaireContentRepository_Factory(cacheProvider, investmentQuestionnaireContentServiceProvider);
  }

  /**
   * Skips the providers entirely: the cache and content service given here go straight into the
   * constructor in that order.
   */
  public static QuestionnaireContentRepository newInstance(InvestmentQuestionnaireCache cache,
      InvestmentQuestionnaireContentService investmentQuestionnaireContentService) {
    return new QuestionnaireContentRepository(cache, investmentQuestionnaireContentService);
  }
}
