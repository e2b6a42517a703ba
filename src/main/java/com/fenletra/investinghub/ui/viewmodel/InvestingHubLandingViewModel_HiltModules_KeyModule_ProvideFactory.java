/*
 * Supplies the landing view model's key-set entry to Dagger by delegating to
 * InvestingHubLandingViewModel_HiltModules.KeyModule.provide(). It holds no state, so create()
 * hands every caller one shared instance. get() boxes the primitive result into a Boolean.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestingHubLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvestingHubLandingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which is the first create() call; the JVM's
     * class initialization makes that happen once.
     */
    static final InvestingHubLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestingHubLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
