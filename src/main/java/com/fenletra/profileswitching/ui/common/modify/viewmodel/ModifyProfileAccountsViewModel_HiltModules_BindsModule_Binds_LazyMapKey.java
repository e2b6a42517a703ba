/*
 * Pairs the lazy map key string for ModifyProfileAccountsViewModel with a static field whose
 * declared type references that class.
 */
package com.fenletra.profileswitching.ui.common.modify.viewmodel;

public final class ModifyProfileAccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ModifyProfileAccountsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.profileswitching.ui.common.modify.viewmodel.ModifyProfileAccountsViewModel";
}
