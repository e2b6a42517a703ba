/*
 * Holds the fully qualified class name that keys the ViewModel's entry in BindsModule's lazily
 * keyed map binding.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenresult.viewmodel;

public final class CardlessLostStolenResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CardlessLostStolenResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.loststolenresult.viewmodel.CardlessLostStolenResultViewModel";
}
