/*
 * Holds the fully qualified class name that keys CardlessNewOriginationBenefitsViewModel in
 * KeyModule's lazily keyed key-set binding.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.viewmodel;

public final class CardlessNewOriginationBenefitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CardlessNewOriginationBenefitsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.viewmodel.CardlessNewOriginationBenefitsViewModel";
}
