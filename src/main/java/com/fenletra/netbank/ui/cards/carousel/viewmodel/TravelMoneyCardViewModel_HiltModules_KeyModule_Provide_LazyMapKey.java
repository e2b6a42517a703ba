/*
 * Exposes the full TravelMoneyCardViewModel class name as a string key; keepFieldType just
 * declares a static field of that type.
 */
package com.fenletra.netbank.ui.cards.carousel.viewmodel;

public final class TravelMoneyCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TravelMoneyCardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.carousel.viewmodel.TravelMoneyCardViewModel";
}
