/*
 * Same name holder as the BindsModule key, used here for the KeyModule entry of
 * OnboardingViewModel.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel;

public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel.OnboardingViewModel";

  static OnboardingViewModel keepFieldType;
}
