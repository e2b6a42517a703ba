/*
 * Creates QuestionnaireLandingViewModel instances from three dependencies: the landing route
 * object, the landing repository and the content repository. get resolves all three from stored
 * providers, in that order, and passes them to newInstance, which calls the constructor; create
 * wraps the providers in a new factory, and newInstance can be used directly when the values are
 * already available.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.questionnaire.view.navigation.InvestmentQuestionnaireRoutes;
import com.fenletra.repository.investmentquestionnaire.QuestionnaireContentRepository;
import com.fenletra.repository.investmentquestionnaire.QuestionnaireLandingRepository;

public final class QuestionnaireLandingViewModel_Factory implements Factory<QuestionnaireLandingViewModel> {
  /**
   * Supplies the route object whose values become the view model's first constructor argument.
   */
  private final Provider<InvestmentQuestionnaireRoutes.QuestionnaireLanding> landingPramsProvider;

  private final Provider<QuestionnaireLandingRepository> landingRepositoryProvider;

  private final Provider<QuestionnaireContentRepository> contentRepositoryProvider;

  public QuestionnaireLandingViewModel_Factory(
      Provider<InvestmentQuestionnaireRoutes.QuestionnaireLanding> landingPramsProvider,
      Provider<QuestionnaireLandingRepository> landingRepositoryProvider,
      Provider<QuestionnaireContentRepository> contentRepositoryProvider) {
    this.landingPramsProvider = landingPramsProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public QuestionnaireLandingViewModel get() {
    // Each call asks all three providers again and builds a new view model; nothing is cached
    // here.
    return newInstance(landingPramsProvider.get(), landingRepositoryProvider.get(), contentRepositoryProvider.get());
  }

  public static QuestionnaireLandingViewModel_Factory create(
      Provider<InvestmentQuestionnaireRoutes.QuestionnaireLanding> landingPramsProvider,
      Provider<QuestionnaireLandingRepository> landingRepositoryProvider,
      Provider<QuestionnaireContentRepository> contentRepositoryProvider) {
    return new QuestionnaireLandingViewModel_Factory(landingPramsProvider, landingRepositoryProvider, contentRepositoryProvider);
  }

  public static QuestionnaireLandingViewModel newInstance(InvestmentQuestionnaireRoutes.QuestionnaireLanding landingPrams,
      QuestionnaireLandingRepository landingRepository,
      QuestionnaireContentRepository contentRepository) {
    return new QuestionnaireLandingViewModel(landingPrams, landingRepository, contentRepository);
  }
}
