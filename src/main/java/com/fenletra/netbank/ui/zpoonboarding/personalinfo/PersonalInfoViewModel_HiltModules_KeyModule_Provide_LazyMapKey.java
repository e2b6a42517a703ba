/*
 * Gives KeyModule's map key as a class-name string, and keepFieldType keeps the class referenced.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo;

public final class PersonalInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PersonalInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.personalinfo.PersonalInfoViewModel";
}
