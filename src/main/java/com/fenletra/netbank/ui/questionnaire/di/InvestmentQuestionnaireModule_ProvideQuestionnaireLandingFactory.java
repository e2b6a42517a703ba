package com.fenletra.netbank.ui.questionnaire.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.questionnaire.view.navigation.InvestmentQuestionnaireRoutes;

public final class InvestmentQuestionnaireModule_ProvideQuestionnaireLandingFactory implements d_2<InvestmentQuestionnaireRoutes.QuestionnaireLanding> {
  private final InvestmentQuestionnaireModule module;

  private final h_2<SavedStateHandle> savedStateHandleProvider;

  public InvestmentQuestionnaireModule_ProvideQuestionnaireLandingFactory(
      InvestmentQuestionnaireModule module,
      h_2<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InvestmentQuestionnaireRoutes.QuestionnaireLanding get() {
    // The saved state handle is fetched on each get call, so every landing route built here reads
    // the current handle.
    return provideQuestionnaireLanding(module, savedStateHandleProvider.get());
  }

  /**
   * Wraps the given module and provider without calling either, so nothing is resolved until get
   * runs.
   */
  public static InvestmentQuestionnaireModule_ProvideQuestionnaireLandingFactory create(
      InvestmentQuestionnaireModule module,
      h_2<SavedStateHandle> savedStateHandleProvider) {
    return new InvestmentQuestionnaireModule_ProvideQuestionnaireLandingFactory(module, savedStateHandleProvider);
  }

  public static InvestmentQuestionnaireRoutes.QuestionnaireLanding provideQuestionnaireLanding(
      InvestmentQuestionnaireModule module, SavedStateHandle savedStateHandle) {
    // g_2.f wraps the module result before it is returned, so any check it applies runs on every
    // call.
    return g_2.f(module.provideQuestionnaireLanding(savedStateHandle));
  }
}
