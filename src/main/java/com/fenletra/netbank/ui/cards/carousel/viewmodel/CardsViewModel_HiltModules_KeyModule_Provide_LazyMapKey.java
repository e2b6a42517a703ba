/*
 * Gives the key-set entry the same CardsViewModel class-name string used by the binds-side key.
 */
package com.fenletra.netbank.ui.cards.carousel.viewmodel;

public final class CardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CardsViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.netbank.ui.cards.carousel.viewmodel.CardsViewModel";
}
