/*
 * Creates QuestionnaireErrorViewModel instances whose only dependency is the analytics object: get
 * resolves it from the stored provider on each call and passes it to newInstance, which calls the
 * constructor. create wraps a provider in a new factory.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.questionnaire.analytics.InvestmentQuestionnaireAnalytics;

public final class QuestionnaireErrorViewModel_Factory implements Factory<QuestionnaireErrorViewModel> {
  private final Provider<InvestmentQuestionnaireAnalytics> analyticsProvider;

  public QuestionnaireErrorViewModel_Factory(
      Provider<InvestmentQuestionnaireAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QuestionnaireErrorViewModel get() {
    // No caching: every call yields a new view model.
    return newInstance(analyticsProvider.get());
  }

  public static QuestionnaireErrorViewModel_Factory create(
      Provider<InvestmentQuestionnaireAnalytics> analyticsProvider) {
    return new QuestionnaireErrorViewModel_Factory(analyticsProvider);
  }

  public static QuestionnaireErrorViewModel newInstance(InvestmentQuestionnaireAnalytics analytics) {
    return new QuestionnaireErrorViewModel(analytics);
  }
}
