/*
 * Holds the string name of OnboardingViewModel used as KeyModule's lazy map key.
 */
package com.fenletra.addressbook.ui.viewmodel;

public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.addressbook.ui.viewmodel.OnboardingViewModel";
}
