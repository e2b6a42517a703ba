/*
 * Records TravelMoneyCardViewModel's fully qualified name as the string key for the binds-side map
 * entry, and references the type through keepFieldType.
 */
package com.fenletra.netbank.ui.cards.carousel.viewmodel;

public final class TravelMoneyCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TravelMoneyCardViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.netbank.ui.cards.carousel.viewmodel.TravelMoneyCardViewModel";
}
