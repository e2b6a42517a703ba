/*
 * Records, as a string, the class key used by BindsModule.binds. The keepFieldType field keeps
 * CardlessLostStolenBenefitsViewModel referenced.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.viewmodel;

public final class CardlessLostStolenBenefitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.viewmodel.CardlessLostStolenBenefitsViewModel";

  static CardlessLostStolenBenefitsViewModel keepFieldType;
}
