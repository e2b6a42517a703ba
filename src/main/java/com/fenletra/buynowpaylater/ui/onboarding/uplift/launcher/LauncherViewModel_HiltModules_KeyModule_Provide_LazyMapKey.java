package com.fenletra.buynowpaylater.ui.onboarding.uplift.launcher;

public final class LauncherViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class name kept as a string so lookups do not need to load LauncherViewModel.
   */
  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.onboarding.uplift.launcher.LauncherViewModel";

  /**
   * This field is used solely to get a "LauncherViewModel" reference in the generated code.
   */
  static LauncherViewModel keepFieldType;
}
