/*
 * Holds the class name string that keys the about view model's key-set entry in the lazy class
 * map.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

public final class AboutClickToPayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.cards.clicktopay.ui.viewmodel.AboutClickToPayViewModel";

  static AboutClickToPayViewModel keepFieldType;
}
