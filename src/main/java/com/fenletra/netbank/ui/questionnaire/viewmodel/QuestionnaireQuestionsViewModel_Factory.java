/*
 * Creates QuestionnaireQuestionsViewModel instances from a questions repository and an analytics
 * object. get resolves both from the stored providers, repository first, and passes them to
 * newInstance, which calls the constructor; create builds a factory around the providers, and
 * newInstance serves callers that already hold both values.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.questionnaire.analytics.InvestmentQuestionnaireAnalytics;
import com.fenletra.repository.investmentquestionnaire.QuestionnaireQuestionsRepository;

public final class QuestionnaireQuestionsViewModel_Factory implements Factory<QuestionnaireQuestionsViewModel> {
  private final Provider<QuestionnaireQuestionsRepository> repositoryProvider;

  private final Provider<InvestmentQuestionnaireAnalytics> analyticsProvider;

  public QuestionnaireQuestionsViewModel_Factory(
      Provider<QuestionnaireQuestionsRepository> repositoryProvider,
      Provider<InvestmentQuestionnaireAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QuestionnaireQuestionsViewModel get() {
    // Both providers are queried on every call, and a new view model is returned each time;
    // nothing is kept here.
    return newInstance(repositoryProvider.get(), analyticsProvider.get());
  }

  public static QuestionnaireQuestionsViewModel_Factory create(
      Provider<QuestionnaireQuestionsRepository> repositoryProvider,
      Provider<InvestmentQuestionnaireAnalytics> analyticsProvider) {
    return new QuestionnaireQuestionsViewModel_Factory(repositoryProvider, analyticsProvider);
  }

  public static QuestionnaireQuestionsViewModel newInstance(
      QuestionnaireQuestionsRepository repository, InvestmentQuestionnaireAnalytics analytics) {
    return new QuestionnaireQuestionsViewModel(repository, analytics);
  }
}
