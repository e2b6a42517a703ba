/*
 * Key-set factory for the landing view model: get boxes the value of provide, which forwards to
 * KeyModule.provide and so is always true; create returns a single instance made lazily by the
 * holder class.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel;

import dagger.internal.Factory;

public final class QuestionnaireLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuestionnaireLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuestionnaireLandingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final QuestionnaireLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionnaireLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
