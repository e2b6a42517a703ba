/*
 * Holds, as a string, the class name that keys the about view model's binding in the lazy class
 * map.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

public final class AboutClickToPayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.cards.clicktopay.ui.viewmodel.AboutClickToPayViewModel";

  static AboutClickToPayViewModel keepFieldType;
}
