package com.fenletra.netbank.ui.questionnaire.viewmodel;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.ui.questionnaire.analytics.InvestmentQuestionnaireAnalytics;
import com.fenletra.repository.investmentquestionnaire.QuestionnaireContentRepository;

public final class QuestionnaireIntroViewModel_Factory implements d_2<QuestionnaireIntroViewModel> {
  private final h_2<QuestionnaireContentRepository> contentRepositoryProvider;

  private final h_2<InvestmentQuestionnaireAnalytics> analyticsProvider;

  public QuestionnaireIntroViewModel_Factory(
      h_2<QuestionnaireContentRepository> contentRepositoryProvider,
      h_2<InvestmentQuestionnaireAnalytics> analyticsProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QuestionnaireIntroViewModel get() {
    // Content repository first, then analytics, matching the view model constructor. Both
    // providers are resolved on every get call.
    return newInstance(contentRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Stores the providers only; neither is resolved here.
   */
  public static QuestionnaireIntroViewModel_Factory create(
      h_2<QuestionnaireContentRepository> contentRepositoryProvider,
      h_2<InvestmentQuestionnaireAnalytics> analyticsProvider) {
    return new QuestionnaireIntroViewModel_Factory(contentRepositoryProvider, analyticsProvider);
  }

  /**
   * Direct construction that bypasses the providers.
   */
  public static QuestionnaireIntroViewModel newInstance(
      QuestionnaireContentRepository contentRepository, InvestmentQuestionnaireAnalytics analytics) {
    return new QuestionnaireIntroViewModel(contentRepository, analytics);
  }
}
