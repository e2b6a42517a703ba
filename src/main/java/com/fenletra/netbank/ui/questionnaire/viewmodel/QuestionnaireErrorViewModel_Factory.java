package com.fenletra.netbank.ui.questionnaire.viewmodel;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.ui.questionnaire.analytics.InvestmentQuestionnaireAnalytics;

public final class QuestionnaireErrorViewModel_Factory implements d_2<QuestionnaireErrorViewModel> {
  private final h_2<InvestmentQuestionnaireAnalytics> analyticsProvider;

  public QuestionnaireErrorViewModel_Factory(
      h_2<InvestmentQuestionnaireAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QuestionnaireErrorViewModel get() {
    // Analytics is fetched on every get, so each view model receives whatever instance the
    // provider hands out.
    return newInstance(analyticsProvider.get());
  }

  public static QuestionnaireErrorViewModel_Factory create(
      h_2<InvestmentQuestionnaireAnalytics> analyticsProvider) {
    return new QuestionnaireErrorViewModel_Factory(analyticsProvider);
  }

  /**
   * Direct construction path, for a caller that already holds an analytics instance.
   */
  public static QuestionnaireErrorViewModel newInstance(InvestmentQuestionnaireAnalytics analytics) {
    return new QuestionnaireErrorViewModel(analytics);
  }
}
