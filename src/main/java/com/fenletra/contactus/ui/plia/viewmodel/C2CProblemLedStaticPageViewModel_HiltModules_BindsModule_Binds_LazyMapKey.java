package com.fenletra.contactus.ui.plia.viewmodel;

public final class C2CProblemLedStaticPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the view model's fully qualified class name exactly, because the map is keyed by
   * this string.
   */
  public static String lazyClassKeyName = "com.fenletra.contactus.ui.plia.viewmodel.C2CProblemLedStaticPageViewModel";

  /**
   * Keeps a compile-time reference to the key class.
   */
  static C2CProblemLedStaticPageViewModel keepFieldType;
}
