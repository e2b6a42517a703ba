package com.fenletra.netbank.ui.questionnaire.viewmodel;

import Wc.d_2;

public final class QuestionnaireErrorViewModel_HiltModules_KeyModule_ProvideFactory implements d_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuestionnaireErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Shared singleton, created lazily when the holder class loads.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Always true, by way of KeyModule.
   */
  public static boolean provide() {
    return QuestionnaireErrorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final QuestionnaireErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionnaireErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
