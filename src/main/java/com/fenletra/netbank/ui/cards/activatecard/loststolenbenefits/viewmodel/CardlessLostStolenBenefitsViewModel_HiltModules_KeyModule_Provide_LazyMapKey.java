/*
 * Records, as a string, the class key used by KeyModule.provide. The keepFieldType field keeps
 * CardlessLostStolenBenefitsViewModel referenced.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.viewmodel;

public final class CardlessLostStolenBenefitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.viewmodel.CardlessLostStolenBenefitsViewModel";

  static CardlessLostStolenBenefitsViewModel keepFieldType;
}
