/*
 * Names CrsWelcomeViewModel as a string so the ViewModel map binding can key it lazily.
 */
package com.fenletra.customercrs.ui.welcome.viewmodel;

public final class CrsWelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CrsWelcomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.customercrs.ui.welcome.viewmodel.CrsWelcomeViewModel";
}
