/*
 * Holds the same lazy key string as the BindsModule key class, this time for KeyModule's provide
 * entry.
 */
package com.fenletra.profileswitching.ui.common.modify.viewmodel;

public final class ModifyProfileAccountsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ModifyProfileAccountsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.profileswitching.ui.common.modify.viewmodel.ModifyProfileAccountsViewModel";
}
