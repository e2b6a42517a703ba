package com.fenletra.contactus.ui.plia.viewmodel;

public final class C2CProblemLedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, since lookups use this string.
   */
  public static String lazyClassKeyName = "com.fenletra.contactus.ui.plia.viewmodel.C2CProblemLedViewModel";

  /**
   * Keeps a compile-time reference to the key class.
   */
  static C2CProblemLedViewModel keepFieldType;
}
