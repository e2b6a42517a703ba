/*
 * Holds the fully qualified class name that keys CardlessNewOriginationBenefitsViewModel in
 * BindsModule's lazily keyed ViewModel map binding.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.viewmodel;

public final class CardlessNewOriginationBenefitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CardlessNewOriginationBenefitsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.viewmodel.CardlessNewOriginationBenefitsViewModel";
}
