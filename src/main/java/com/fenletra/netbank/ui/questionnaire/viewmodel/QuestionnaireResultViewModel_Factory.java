/*
 * Builds QuestionnaireResultViewModel instances for Dagger from two providers, a result repository
 * and an analytics object. get() asks each provider for a value and passes both to newInstance,
 * which calls the constructor; create() only wraps the providers in a new factory.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.questionnaire.analytics.InvestmentQuestionnaireAnalytics;
import com.fenletra.repository.investmentquestionnaire.QuestionnaireResultRepository;

public final class QuestionnaireResultViewModel_Factory implements Factory<QuestionnaireResultViewModel> {
  /**
   * Providers are kept rather than their values, so each get() call fetches dependencies anew and
   * any scoping is left to the providers.
   */
  private final Provider<QuestionnaireResultRepository> resultRepositoryProvider;

  private final Provider<InvestmentQuestionnaireAnalytics> analyticsProvider;

  public QuestionnaireResultViewModel_Factory(
      Provider<QuestionnaireResultRepository> resultRepositoryProvider,
      Provider<InvestmentQuestionnaireAnalytics> analyticsProvider) {
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QuestionnaireResultViewModel get() {
    // The repository is fetched before analytics; no instance is cached, so two calls give two
    // separate view models.
    return newInstance(resultRepositoryProvider.get(), analyticsProvider.get());
  }

  public static QuestionnaireResultViewModel_Factory create(
      Provider<QuestionnaireResultRepository> resultRepositoryProvider,
      Provider<InvestmentQuestionnaireAnalytics> analyticsProvider) {
    return new QuestionnaireResultViewModel_Factory(resultRepositoryProvider, analyticsProvider);
  }

  public static QuestionnaireResultViewModel newInstance(QuestionnaireResultRepository repository,
      InvestmentQuestionnaireAnalytics analytics) {
    return new QuestionnaireResultViewModel(repository, analytics);
  }
}
