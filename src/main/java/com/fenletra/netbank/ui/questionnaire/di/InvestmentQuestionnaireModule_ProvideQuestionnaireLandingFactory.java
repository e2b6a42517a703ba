/*
 * Supplies the questionnaire landing route object for injection: get pulls a SavedStateHandle from
 * its provider and hands it, with the module, to the static provideQuestionnaireLanding, which
 * calls the module's method and rejects a null result. create builds a new factory on each call,
 * and the static method lets callers skip the factory entirely.
 */
package com.fenletra.netbank.ui.questionnaire.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.ui.questionnaire.view.navigation.InvestmentQuestionnaireRoutes;

public final class InvestmentQuestionnaireModule_ProvideQuestionnaireLandingFactory implements Factory<InvestmentQuestionnaireRoutes.QuestionnaireLanding> {
  /**
   * Module instance whose provideQuestionnaireLanding builds the route; every get call reuses it.
   */
  private final InvestmentQuestionnaireModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InvestmentQuestionnaireModule_ProvideQuestionnaireLandingFactory(
      InvestmentQuestionnaireModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InvestmentQuestionnaireRoutes.QuestionnaireLanding get() {
    // The handle is resolved anew on every call, so no route object is cached here.
    return provideQuestionnaireLanding(module, savedStateHandleProvider.get());
  }

  public static InvestmentQuestionnaireModule_ProvideQuestionnaireLandingFactory create(
      InvestmentQuestionnaireModule module,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InvestmentQuestionnaireModule_ProvideQuestionnaireLandingFactory(module, savedStateHandleProvider);
  }

  public static InvestmentQuestionnaireRoutes.QuestionnaireLanding provideQuestionnaireLanding(
      InvestmentQuestionnaireModule module, SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideQuestionnaireLanding(savedStateHandle));
  }
}
