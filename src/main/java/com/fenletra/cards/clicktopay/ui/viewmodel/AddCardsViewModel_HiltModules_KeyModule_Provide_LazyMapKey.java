/*
 * Records the class name that keys the add cards view model's key-set entry in the lazy class map.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

public final class AddCardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.cards.clicktopay.ui.viewmodel.AddCardsViewModel";

  static AddCardsViewModel keepFieldType;
}
