/*
 * Factory for the key-set entry: get boxes the result of provide, which delegates to
 * KeyModule.provide and so is always true. create returns one shared instance, built lazily by the
 * holder class on first access.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel;

import dagger.internal.Factory;

public final class QuestionnaireConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuestionnaireConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuestionnaireConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final QuestionnaireConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionnaireConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
