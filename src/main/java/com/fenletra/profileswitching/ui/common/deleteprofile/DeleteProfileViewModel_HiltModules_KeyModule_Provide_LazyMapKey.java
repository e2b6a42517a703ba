/*
 * Gives KeyModule's lazy class key its string form, the same class name that the BindsModule key
 * class records.
 */
package com.fenletra.profileswitching.ui.common.deleteprofile;

public final class DeleteProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileViewModel";
  static DeleteProfileViewModel keepFieldType;
}
