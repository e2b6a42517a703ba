/*
 * Names the BindsModule map key as ZPOProfileSuccessViewModel's fully qualified class name, beside
 * an unassigned field of that type.
 */
package com.fenletra.netbank.ui.zpoonboarding.profilesuccess.viewmodel;

public final class ZPOProfileSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ZPOProfileSuccessViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.profilesuccess.viewmodel.ZPOProfileSuccessViewModel";
}
