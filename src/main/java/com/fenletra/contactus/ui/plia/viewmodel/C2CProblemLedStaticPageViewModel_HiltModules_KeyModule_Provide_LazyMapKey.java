package com.fenletra.contactus.ui.plia.viewmodel;

public final class C2CProblemLedStaticPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same class-name string as the binds key; both must name the same view model for the entries to
   * pair up.
   */
  public static String lazyClassKeyName = "com.fenletra.contactus.ui.plia.viewmodel.C2CProblemLedStaticPageViewModel";

  /**
   * Keeps a compile-time reference to the key class.
   */
  static C2CProblemLedStaticPageViewModel keepFieldType;
}
