/*
 * Exposes the constant true from the result view model's KeyModule.provide() as a Dagger
 * Factory<Boolean> backed by one shared instance.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel;

import dagger.internal.Factory;

public final class QuestionnaireResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuestionnaireResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder idiom creates the instance on first call, guarded by JVM class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuestionnaireResultViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final QuestionnaireResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionnaireResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
