/*
 * Records DeleteProfileViewModel's class name as the string form of BindsModule's lazy class key.
 */
package com.fenletra.profileswitching.ui.common.deleteprofile;

public final class DeleteProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileViewModel";
  static DeleteProfileViewModel keepFieldType;
}
