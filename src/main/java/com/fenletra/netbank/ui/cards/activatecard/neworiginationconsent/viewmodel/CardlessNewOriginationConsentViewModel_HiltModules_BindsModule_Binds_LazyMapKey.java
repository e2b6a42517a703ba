/*
 * Records the ViewModel's class name as a string for the lazy map key, and the static field keeps
 * the type referenced.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.viewmodel;

public final class CardlessNewOriginationConsentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CardlessNewOriginationConsentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.viewmodel.CardlessNewOriginationConsentViewModel";
}
