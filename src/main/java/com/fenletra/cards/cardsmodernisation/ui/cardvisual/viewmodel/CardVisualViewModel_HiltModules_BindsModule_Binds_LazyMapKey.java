/*
 * Stores CardVisualViewModel's qualified class name as the lazy key string, plus a static field of
 * that class type.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardvisual.viewmodel;

public final class CardVisualViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.cards.cardsmodernisation.ui.cardvisual.viewmodel.CardVisualViewModel";

  static CardVisualViewModel keepFieldType;
}
