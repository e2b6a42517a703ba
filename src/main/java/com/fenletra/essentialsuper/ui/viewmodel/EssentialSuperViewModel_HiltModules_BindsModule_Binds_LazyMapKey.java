/*
 * Holds EssentialSuperViewModel's fully qualified name, which is the string key for BindsModule's
 * lazy class-keyed map entry.
 */
package com.fenletra.essentialsuper.ui.viewmodel;

public final class EssentialSuperViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EssentialSuperViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.essentialsuper.ui.viewmodel.EssentialSuperViewModel";
}
