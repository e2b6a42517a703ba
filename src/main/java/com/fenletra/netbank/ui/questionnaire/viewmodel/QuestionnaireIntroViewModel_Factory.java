/*
 * Creates QuestionnaireIntroViewModel instances from a content repository and an analytics object.
 * get resolves both from the stored providers, content first, and hands them to newInstance, which
 * calls the constructor; create builds a factory around the two providers, and newInstance can be
 * called directly when the dependencies are already at hand.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.questionnaire.analytics.InvestmentQuestionnaireAnalytics;
import com.fenletra.repository.investmentquestionnaire.QuestionnaireContentRepository;

public final class QuestionnaireIntroViewModel_Factory implements Factory<QuestionnaireIntroViewModel> {
  private final Provider<QuestionnaireContentRepository> contentRepositoryProvider;

  private final Provider<InvestmentQuestionnaireAnalytics> analyticsProvider;

  public QuestionnaireIntroViewModel_Factory(
      Provider<QuestionnaireContentRepository> contentRepositoryProvider,
      Provider<InvestmentQuestionnaireAnalytics> analyticsProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QuestionnaireIntroViewModel get() {
    // Providers are asked on each call, so each view model gets whatever they return at that
    // moment.
    return newInstance(contentRepositoryProvider.get(), analyticsProvider.get());
  }

  public static QuestionnaireIntroViewModel_Factory create(
      Provider<QuestionnaireContentRepository> contentRepositoryProvider,
      Provider<InvestmentQuestionnaireAnalytics> analyticsProvider) {
    return new QuestionnaireIntroViewModel_Factory(contentRepositoryProvider, analyticsProvider);
  }

  public static QuestionnaireIntroViewModel newInstance(
      QuestionnaireContentRepository contentRepository, InvestmentQuestionnaireAnalytics analytics) {
    return new QuestionnaireIntroViewModel(contentRepository, analytics);
  }
}
