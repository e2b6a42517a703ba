/*
 * Names ZPOErrorViewModel by string for the lazy class key on KeyModule's provide entry.
 */
package com.fenletra.netbank.ui.zpoonboarding.error.viewmodel;

public final class ZPOErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.error.viewmodel.ZPOErrorViewModel";

  static ZPOErrorViewModel keepFieldType;

}
