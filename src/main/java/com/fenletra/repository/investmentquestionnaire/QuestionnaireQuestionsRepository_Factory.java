/*
 * Yields QuestionnaireQuestionsRepository objects from a questionnaire cache and a questionnaire
 * service. create or the constructor store the two providers; get() resolves them in constructor
 * order and passes them to newInstance, which performs the actual construction.
 */
package com.fenletra.repository.investmentquestionnaire;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cache.investmentquestionnaire.InvestmentQuestionnaireCache;
import com.fenletra.service.investmentquestionnaire.InvestmentQuestionnaireService;

public final class QuestionnaireQuestionsRepository_Factory implements Factory<QuestionnaireQuestionsRepository> {
  private final Provider<InvestmentQuestionnaireCache> cacheProvider;

  private final Provider<InvestmentQuestionnaireService> questionnaireServiceProvider;

  public QuestionnaireQuestionsRepository_Factory(Provider<InvestmentQuestionnaireCache> cacheProvider,
      Provider<InvestmentQuestionnaireService> questionnaireServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.questionnaireServiceProvider = questionnaireServiceProvider;
  }

  /**
   * Calls both providers anew on each request and returns a new repository, so repeated calls
   * never hand back the same object from this factory.
   */
  @Override
  public QuestionnaireQuestionsRepository get() {
    return newInstance(cacheProvider.get(), questionnaireServiceProvider.get());
  }

  public static QuestionnaireQuestionsRepository_Factory create(
      Provider<InvestmentQuestionnaireCache> cacheProvider,
      Provider<InvestmentQuestionnaireService> questionnaireServiceProvider) {
    return new QuestionnaireQuestionsRepository_Factory(cacheProvider, questionnaireServiceProvider);
  }

  /**
   * Same wiring without providers: pass the cache first and the service second, as the repository
   * constructor expects.
   */
  public static QuestionnaireQuestionsRepository newInstance(InvestmentQuestionnaireCache cache,
      InvestmentQuestionnaireService questionnaireService) {
    return new QuestionnaireQuestionsRepository(cache, questionnaireService);
  }
}
