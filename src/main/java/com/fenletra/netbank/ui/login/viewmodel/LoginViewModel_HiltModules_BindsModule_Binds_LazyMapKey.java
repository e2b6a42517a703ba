package com.fenletra.netbank.ui.login.viewmodel;

/**
 * Holds LoginViewModel's fully qualified class name, the key string for the BindsModule map entry.
 */
public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.login.viewmodel.LoginViewModel";

  static LoginViewModel keepFieldType = null;
}
