/*
 * Mirrors the binds-module key class for the key-set binding, with the same class name string and
 * a static field keeping the type referenced.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.viewmodel;

public final class CardlessNewOriginationConsentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CardlessNewOriginationConsentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.viewmodel.CardlessNewOriginationConsentViewModel";
}
