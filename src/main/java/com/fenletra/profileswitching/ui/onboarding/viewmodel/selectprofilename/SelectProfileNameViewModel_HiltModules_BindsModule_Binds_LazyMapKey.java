/*
 * Holds the fully qualified class name that the BindsModule entry uses as its lazy map key.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.selectprofilename;

public final class SelectProfileNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelectProfileNameViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.profileswitching.ui.onboarding.viewmodel.selectprofilename.SelectProfileNameViewModel";
}
