/*
 * Holds the class name used as the lazy map key for the KeyModule entry, plus a typed field that
 * keeps that class referenced.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.viewmodel;

public final class EligibleCardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static EligibleCardsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.viewmodel.EligibleCardsViewModel";
}
