package com.fenletra.netbank.ui.questionnaire.viewmodel;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.ui.questionnaire.analytics.InvestmentQuestionnaireAnalytics;
import com.fenletra.repository.investmentquestionnaire.QuestionnaireResultRepository;

/**
 * Builds a new QuestionnaireResultViewModel on every get(); nothing is cached here.
 */
public final class QuestionnaireResultViewModel_Factory implements d_2<QuestionnaireResultViewModel> {
  /**
   * Providers are stored rather than values so each get() resolves dependencies at call time.
   */
  private final h_2<QuestionnaireResultRepository> resultRepositoryProvider;

  private final h_2<InvestmentQuestionnaireAnalytics> analyticsProvider;

  public QuestionnaireResultViewModel_Factory(
      h_2<QuestionnaireResultRepository> resultRepositoryProvider,
      h_2<InvestmentQuestionnaireAnalytics> analyticsProvider) {
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QuestionnaireResultViewModel get() {
    // The repository is resolved before analytics, matching the constructor's argument order.
    return newInstance(resultRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that wraps the given providers; it does not resolve them.
   */
  public static QuestionnaireResultViewModel_Factory create(
      h_2<QuestionnaireResultRepository> resultRepositoryProvider,
      h_2<InvestmentQuestionnaireAnalytics> analyticsProvider) {
    return new QuestionnaireResultViewModel_Factory(resultRepositoryProvider, analyticsProvider);
  }

  /**
   * Creates the view model directly from already-resolved dependencies, bypassing the providers.
   */
  public static QuestionnaireResultViewModel newInstance(QuestionnaireResultRepository repository,
      InvestmentQuestionnaireAnalytics analytics) {
    return new QuestionnaireResultViewModel(repository, analytics);
  }
}
