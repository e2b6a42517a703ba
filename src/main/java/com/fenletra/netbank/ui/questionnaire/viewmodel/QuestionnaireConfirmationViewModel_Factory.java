package com.fenletra.netbank.ui.questionnaire.viewmodel;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.ui.questionnaire.analytics.InvestmentQuestionnaireAnalytics;
import com.fenletra.repository.investmentquestionnaire.QuestionnaireConfirmationRepository;
import com.fenletra.repository.investmentquestionnaire.QuestionnaireLandingRepository;

public final class QuestionnaireConfirmationViewModel_Factory implements d_2<QuestionnaireConfirmationViewModel> {
  private final h_2<QuestionnaireConfirmationRepository> repositoryProvider;

  private final h_2<QuestionnaireLandingRepository> landingRepositoryProvider;

  private final h_2<InvestmentQuestionnaireAnalytics> analyticsProvider;

  public QuestionnaireConfirmationViewModel_Factory(
      h_2<QuestionnaireConfirmationRepository> repositoryProvider,
      h_2<QuestionnaireLandingRepository> landingRepositoryProvider,
      h_2<InvestmentQuestionnaireAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QuestionnaireConfirmationViewModel get() {
    // Providers are resolved in constructor order: confirmation repository, landing repository,
    // analytics. Keep this order in step with the view model constructor, since the two repository
    // types differ and a swap would not compile.
    return newInstance(repositoryProvider.get(), landingRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Holds the three providers unresolved; nothing is created until get is called.
   */
  public static QuestionnaireConfirmationViewModel_Factory create(
      h_2<QuestionnaireConfirmationRepository> repositoryProvider,
      h_2<QuestionnaireLandingRepository> landingRepositoryProvider,
      h_2<InvestmentQuestionnaireAnalytics> analyticsProvider) {
    return new QuestionnaireConfirmationViewModel_Factory(repositoryProvider, landingRepositoryProvider, analyticsProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, without going through any provider.
   */
  public static QuestionnaireConfirmationViewModel newInstance(
      QuestionnaireConfirmationRepository repository,
      QuestionnaireLandingRepository landingRepository,
      InvestmentQuestionnaireAnalytics analytics) {
    return new QuestionnaireConfirmationViewModel(repository, landingRepository, analytics);
  }
}
