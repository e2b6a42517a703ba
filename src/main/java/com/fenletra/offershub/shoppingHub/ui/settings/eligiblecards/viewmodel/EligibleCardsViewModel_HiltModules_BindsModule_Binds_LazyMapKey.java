/*
 * Holds the class name used as the lazy map key for the BindsModule entry, plus a typed field that
 * keeps that class referenced.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.viewmodel;

public final class EligibleCardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static EligibleCardsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.viewmodel.EligibleCardsViewModel";
}
