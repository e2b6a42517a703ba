/*
 * Keeps the fully qualified class name used as the lazy map key for the BindsModule entry.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.selectentity;

public final class SelectEntityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelectEntityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.profileswitching.ui.onboarding.viewmodel.selectentity.SelectEntityViewModel";
}
