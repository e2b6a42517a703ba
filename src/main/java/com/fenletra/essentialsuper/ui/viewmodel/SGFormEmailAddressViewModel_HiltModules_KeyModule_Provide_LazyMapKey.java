/*
 * Holds SGFormEmailAddressViewModel's fully qualified name, which is the string key for
 * KeyModule's lazy class-keyed map entry.
 */
package com.fenletra.essentialsuper.ui.viewmodel;

public final class SGFormEmailAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SGFormEmailAddressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.essentialsuper.ui.viewmodel.SGFormEmailAddressViewModel";
}
