package com.fenletra.netbank.ui.login.viewmodel;

/**
 * Holds the same class name as the BindsModule key, here for the KeyModule key set.
 */
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.login.viewmodel.LoginViewModel";

  static LoginViewModel keepFieldType = null;
}
