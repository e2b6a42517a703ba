package com.fenletra.netbank.ui.questionnaire.viewmodel;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.ui.questionnaire.analytics.InvestmentQuestionnaireAnalytics;
import com.fenletra.repository.investmentquestionnaire.QuestionnaireQuestionsRepository;

public final class QuestionnaireQuestionsViewModel_Factory implements d_2<QuestionnaireQuestionsViewModel> {
  private final h_2<QuestionnaireQuestionsRepository> repositoryProvider;

  private final h_2<InvestmentQuestionnaireAnalytics> analyticsProvider;

  public QuestionnaireQuestionsViewModel_Factory(
      h_2<QuestionnaireQuestionsRepository> repositoryProvider,
      h_2<InvestmentQuestionnaireAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QuestionnaireQuestionsViewModel get() {
    // Questions repository first, then analytics, matching the constructor. Both are resolved
    // fresh on every get call.
    return newInstance(repositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static QuestionnaireQuestionsViewModel_Factory create(
      h_2<QuestionnaireQuestionsRepository> repositoryProvider,
      h_2<InvestmentQuestionnaireAnalytics> analyticsProvider) {
    return new QuestionnaireQuestionsViewModel_Factory(repositoryProvider, analyticsProvider);
  }

  /**
   * Direct construction that bypasses the providers.
   */
  public static QuestionnaireQuestionsViewModel newInstance(
      QuestionnaireQuestionsRepository repository, InvestmentQuestionnaireAnalytics analytics) {
    return new QuestionnaireQuestionsViewModel(repository, analytics);
  }
}
