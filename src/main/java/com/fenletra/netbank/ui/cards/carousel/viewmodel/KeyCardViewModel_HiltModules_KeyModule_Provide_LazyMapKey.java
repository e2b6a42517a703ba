/*
 * Gives the key-set entry the same KeyCardViewModel class-name string that the binds-side key
 * uses.
 */
package com.fenletra.netbank.ui.cards.carousel.viewmodel;

public final class KeyCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static KeyCardViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.netbank.ui.cards.carousel.viewmodel.KeyCardViewModel";
}
