/*
 * Keeps the fully qualified name that serves as the lazy map key for the KeyModule entry.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp;

public final class BusinessCvpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BusinessCvpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp.BusinessCvpViewModel";
}
