/*
 * Exposes the constant true from the questions view model's KeyModule.provide() as a Dagger
 * Factory<Boolean>, through one shared stateless instance.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel;

import dagger.internal.Factory;

public final class QuestionnaireQuestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuestionnaireQuestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only on first use, so the single instance is created lazily,
    // with JVM class initialisation guarding it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuestionnaireQuestionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final QuestionnaireQuestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionnaireQuestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
