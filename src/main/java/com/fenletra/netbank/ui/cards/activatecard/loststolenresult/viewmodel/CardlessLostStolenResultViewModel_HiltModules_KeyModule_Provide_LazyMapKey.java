/*
 * Holds the fully qualified class name that keys the ViewModel's entry in KeyModule's lazily keyed
 * key-set binding.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenresult.viewmodel;

public final class CardlessLostStolenResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CardlessLostStolenResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.loststolenresult.viewmodel.CardlessLostStolenResultViewModel";
}
