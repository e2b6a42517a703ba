/*
 * Supplies the intro view model's key-set value: provide forwards to KeyModule.provide, which
 * returns true, get boxes it, and create returns the one instance built lazily inside the holder
 * class.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel;

import dagger.internal.Factory;

public final class QuestionnaireIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuestionnaireIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuestionnaireIntroViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final QuestionnaireIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionnaireIntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
