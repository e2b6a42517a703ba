/*
 * Same name holder as the BindsModule key, used here for the KeyModule entry of
 * ShoppingHubOnboardingViewModel.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel;

public final class ShoppingHubOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel.ShoppingHubOnboardingViewModel";

  static ShoppingHubOnboardingViewModel keepFieldType;
}
