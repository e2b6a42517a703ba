/*
 * Supplies QuestionnaireLandingRepository objects, wiring the same pair of dependencies as the
 * confirmation factory: a questionnaire cache and a questionnaire service. The providers are held
 * unresolved until get() runs, which resolves both and delegates to newInstance to call the
 * repository constructor.
 */
package com.fenletra.repository.investmentquestionnaire;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cache.investmentquestionnaire.InvestmentQuestionnaireCache;
import com.fenletra.service.investmentquestionnaire.InvestmentQuestionnaireService;

public final class QuestionnaireLandingRepository_Factory implements Factory<QuestionnaireLandingRepository> {
  private final Provider<InvestmentQuestionnaireCache> cacheProvider;

  private final Provider<InvestmentQuestionnaireService> questionnaireServiceProvider;

  public QuestionnaireLandingRepository_Factory(Provider<InvestmentQuestionnaireCache> cacheProvider,
      Provider<InvestmentQuestionnaireService> questionnaireServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.questionnaireServiceProvider = questionnaireServiceProvider;
  }

  /**
   * Every call creates a new repository; the cache provider is asked first, then the service
   * provider, matching the constructor's parameter order.
   */
  @Override
  public QuestionnaireLandingRepository get() {
    return newInstance(cacheProvider.get(), questionnaireServiceProvider.get());
  }

  public static QuestionnaireLandingRepository_Factory create(
      Provider<InvestmentQuestionnaireCache> cacheProvider,
      Provider<InvestmentQuestionnaireService> questionnaireServiceProvider) {
    return new QuestionnaireLandingRepository_Factory(cacheProvider, questionnaireServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold a cache and a service, bypassing the
   * providers; get() routes through it as well.
   */
  public static QuestionnaireLandingRepository newInstance(InvestmentQuestionnaireCache cache,
      InvestmentQuestionnaireService questionnaireService) {
    return new QuestionnaireLandingRepository(cache, questionnaireService);
  }
}
