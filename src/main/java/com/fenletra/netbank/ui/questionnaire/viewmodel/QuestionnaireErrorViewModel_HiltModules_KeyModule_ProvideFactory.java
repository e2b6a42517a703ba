/*
 * Key-set factory for the error view model: get boxes provide's result, which comes from
 * KeyModule.provide and is always true, and create hands back a single instance made lazily by the
 * holder class.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel;

import dagger.internal.Factory;

public final class QuestionnaireErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuestionnaireErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuestionnaireErrorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final QuestionnaireErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionnaireErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
