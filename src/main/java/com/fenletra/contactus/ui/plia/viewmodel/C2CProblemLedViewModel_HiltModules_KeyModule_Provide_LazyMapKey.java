package com.fenletra.contactus.ui.plia.viewmodel;

public final class C2CProblemLedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Matches the binds key string so both entries refer to the same view model.
   */
  public static String lazyClassKeyName = "com.fenletra.contactus.ui.plia.viewmodel.C2CProblemLedViewModel";

  /**
   * Keeps a compile-time reference to the key class.
   */
  static C2CProblemLedViewModel keepFieldType;
}
