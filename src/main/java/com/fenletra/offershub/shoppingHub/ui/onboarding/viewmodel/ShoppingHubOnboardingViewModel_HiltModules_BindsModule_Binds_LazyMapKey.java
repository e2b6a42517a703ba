/*
 * Stores ShoppingHubOnboardingViewModel's fully qualified name as the BindsModule lazy key; the
 * type of keepFieldType ties that name to the class.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel;

public final class ShoppingHubOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel.ShoppingHubOnboardingViewModel";

  static ShoppingHubOnboardingViewModel keepFieldType;
}
