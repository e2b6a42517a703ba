/*
 * Holds SGFormEmailAddressViewModel's fully qualified name, which is the string key for
 * BindsModule's lazy class-keyed map entry.
 */
package com.fenletra.essentialsuper.ui.viewmodel;

public final class SGFormEmailAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SGFormEmailAddressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.essentialsuper.ui.viewmodel.SGFormEmailAddressViewModel";
}
