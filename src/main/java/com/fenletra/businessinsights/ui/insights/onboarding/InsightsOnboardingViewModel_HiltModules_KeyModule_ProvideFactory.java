/*
 * Supplies the boolean for KeyModule's key-set entry through one shared stateless instance. create
 * returns that instance, and get() delegates to KeyModule.provide.
 */
package com.fenletra.businessinsights.ui.insights.onboarding;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsightsOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InsightsOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InsightsOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  // The instance is built when InstanceHolder is first loaded, which happens on the first call to
  // create.
  private static final class InstanceHolder {
    static final InsightsOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightsOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
