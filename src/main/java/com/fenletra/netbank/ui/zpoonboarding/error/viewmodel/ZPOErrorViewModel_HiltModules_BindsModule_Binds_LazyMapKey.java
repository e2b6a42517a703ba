/*
 * Names ZPOErrorViewModel by string for the lazy class key on BindsModule's binds entry.
 */
package com.fenletra.netbank.ui.zpoonboarding.error.viewmodel;

public final class ZPOErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.error.viewmodel.ZPOErrorViewModel";

  static ZPOErrorViewModel keepFieldType;

}
