/*
 * Records the class name used as the lazy map key when binding AddCardsViewModel into the view
 * model map.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

public final class AddCardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.cards.clicktopay.ui.viewmodel.AddCardsViewModel";

  static AddCardsViewModel keepFieldType;
}
