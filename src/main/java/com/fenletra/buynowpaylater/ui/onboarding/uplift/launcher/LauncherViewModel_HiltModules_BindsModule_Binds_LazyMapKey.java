package com.fenletra.buynowpaylater.ui.onboarding.uplift.launcher;

public final class LauncherViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The view model's fully qualified class name as a string, so the key can be used without
   * loading the class.
   */
  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.onboarding.uplift.launcher.LauncherViewModel";

  /**
   * This field is used solely to get a "LauncherViewModel" reference in the generated code.
   */
  static LauncherViewModel keepFieldType;
}
