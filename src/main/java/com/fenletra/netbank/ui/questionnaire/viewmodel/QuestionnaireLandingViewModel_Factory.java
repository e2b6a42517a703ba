package com.fenletra.netbank.ui.questionnaire.viewmodel;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.ui.questionnaire.view.navigation.InvestmentQuestionnaireRoutes;
import com.fenletra.repository.investmentquestionnaire.QuestionnaireContentRepository;
import com.fenletra.repository.investmentquestionnaire.QuestionnaireLandingRepository;

public final class QuestionnaireLandingViewModel_Factory implements d_2<QuestionnaireLandingViewModel> {
  /**
   * Supplies the landing route, which the module builds from the saved state handle, so these
   * route parameters reach the view model.
   */
  private final h_2<InvestmentQuestionnaireRoutes.QuestionnaireLanding> landingPramsProvider;

  private final h_2<QuestionnaireLandingRepository> landingRepositoryProvider;

  private final h_2<QuestionnaireContentRepository> contentRepositoryProvider;

  public QuestionnaireLandingViewModel_Factory(
      h_2<InvestmentQuestionnaireRoutes.QuestionnaireLanding> landingPramsProvider,
      h_2<QuestionnaireLandingRepository> landingRepositoryProvider,
      h_2<QuestionnaireContentRepository> contentRepositoryProvider) {
    this.landingPramsProvider = landingPramsProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public QuestionnaireLandingViewModel get() {
    // Arguments follow constructor order: route parameters, landing repository, content
    // repository. The two repository types differ, so a reordering shows up at compile time.
    return newInstance(landingPramsProvider.get(), landingRepositoryProvider.get(), contentRepositoryProvider.get());
  }

  /**
   * Keeps the providers unresolved until get is called.
   */
  public static QuestionnaireLandingViewModel_Factory create(
      h_2<InvestmentQuestionnaireRoutes.QuestionnaireLanding> landingPramsProvider,
      h_2<QuestionnaireLandingRepository> landingRepositoryProvider,
      h_2<QuestionnaireContentRepository> contentRepositoryProvider) {
    return new QuestionnaireLandingViewModel_Factory(landingPramsProvider, landingRepositoryProvider, contentRepositoryProvider);
  }

  /**
   * Direct construction for a caller that already holds the route parameters and both
   * repositories.
   */
  public static QuestionnaireLandingViewModel newInstance(InvestmentQuestionnaireRoutes.QuestionnaireLanding landingPrams,
      QuestionnaireLandingRepository landingRepository,
      QuestionnaireContentRepository contentRepository) {
    return new QuestionnaireLandingViewModel(landingPrams, landingRepository, contentRepository);
  }
}
