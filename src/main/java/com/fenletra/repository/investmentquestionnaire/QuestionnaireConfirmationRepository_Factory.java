/*
 * Produces QuestionnaireConfirmationRepository objects from a questionnaire cache and a
 * questionnaire service. create or the constructor captures both providers unresolved; get()
 * resolves the cache first and the service second, then passes them to newInstance, which invokes
 * the repository constructor.
 */
package com.fenletra.repository.investmentquestionnaire;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cache.investmentquestionnaire.InvestmentQuestionnaireCache;
import com.fenletra.service.investmentquestionnaire.InvestmentQuestionnaireService;

public final class QuestionnaireConfirmationRepository_Factory implements Factory<QuestionnaireConfirmationRepository> {
  private final Provider<InvestmentQuestionnaireCache> cacheProvider;

  private final Provider<InvestmentQuestionnaireService> questionnaireServiceProvider;

  public QuestionnaireConfirmationRepository_Factory(Provider<InvestmentQuestionnaireCache> cacheProvider,
      Provider<InvestmentQuestionnaireService> questionnaireServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.questionnaireServiceProvider = questionnaireServiceProvider;
  }

  /**
   * Builds a fresh repository on every call, asking each provider once; a null provider stored by
   * the constructor surfaces here as a NullPointerException.
   */
  @Override
  public QuestionnaireConfirmationRepository get() {
    return newInstance(cacheProvider.get(), questionnaireServiceProvider.get());
  }

  public static QuestionnaireConfirmationRepository_Factory create(
      Provider<InvestmentQuestionnaireCache> cacheProvider,
      Provider<InvestmentQuestionnaireService> questionnaireServiceProvider) {
    return new QuestionnaireConfirmationRepository_Factory(cacheProvider, questionnaireServiceProvider);
  }

  /**
   * Lets code that already has both dependencies build the repository without providers; cache
   * comes first, then service, matching the constructor.
   */
  public static QuestionnaireConfirmationRepository newInstance(InvestmentQuestionnaireCache cache,
      InvestmentQuestionnaireService questionnaireService) {
    return new QuestionnaireConfirmationRepository(cache, questionnaireService);
  }
}
