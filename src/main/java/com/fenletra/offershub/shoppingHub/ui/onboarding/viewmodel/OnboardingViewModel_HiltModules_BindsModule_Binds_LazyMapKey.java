/*
 * Holds OnboardingViewModel's fully qualified name for the BindsModule lazy class key; the type of
 * keepFieldType ties that name to the class.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel;

public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel.OnboardingViewModel";

  static OnboardingViewModel keepFieldType;
}
