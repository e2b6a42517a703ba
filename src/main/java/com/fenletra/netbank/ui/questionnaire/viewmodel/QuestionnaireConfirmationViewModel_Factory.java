/*
 * Creates QuestionnaireConfirmationViewModel instances for injection. The three providers are
 * stored at construction; each get call resolves a confirmation repository, a landing repository
 * and an analytics object, in that order, and passes them to newInstance, which calls the view
 * model constructor. create is a static shortcut to the constructor, and newInstance lets callers
 * that already hold the dependencies build the view model directly.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.questionnaire.analytics.InvestmentQuestionnaireAnalytics;
import com.fenletra.repository.investmentquestionnaire.QuestionnaireConfirmationRepository;
import com.fenletra.repository.investmentquestionnaire.QuestionnaireLandingRepository;

public final class QuestionnaireConfirmationViewModel_Factory implements Factory<QuestionnaireConfirmationViewModel> {
  /**
   * Resolved first in get; its value becomes the view model's first constructor argument.
   */
  private final Provider<QuestionnaireConfirmationRepository> repositoryProvider;

  private final Provider<QuestionnaireLandingRepository> landingRepositoryProvider;

  private final Provider<InvestmentQuestionnaireAnalytics> analyticsProvider;

  public QuestionnaireConfirmationViewModel_Factory(
      Provider<QuestionnaireConfirmationRepository> repositoryProvider,
      Provider<QuestionnaireLandingRepository> landingRepositoryProvider,
      Provider<InvestmentQuestionnaireAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QuestionnaireConfirmationViewModel get() {
    // Each call builds a new view model with freshly resolved dependencies; whether those are
    // shared depends on the providers' own scoping.
    return newInstance(repositoryProvider.get(), landingRepositoryProvider.get(), analyticsProvider.get());
  }

  public static QuestionnaireConfirmationViewModel_Factory create(
      Provider<QuestionnaireConfirmationRepository> repositoryProvider,
      Provider<QuestionnaireLandingRepository> landingRepositoryProvider,
      Provider<InvestmentQuestionnaireAnalytics> analyticsProvider) {
    return new QuestionnaireConfirmationViewModel_Factory(repositoryProvider, landingRepositoryProvider, analyticsProvider);
  }

  public static QuestionnaireConfirmationViewModel newInstance(
      QuestionnaireConfirmationRepository repository,
      QuestionnaireLandingRepository landingRepository,
      InvestmentQuestionnaireAnalytics analytics) {
    return new QuestionnaireConfirmationViewModel(repository, landingRepository, analytics);
  }
}
