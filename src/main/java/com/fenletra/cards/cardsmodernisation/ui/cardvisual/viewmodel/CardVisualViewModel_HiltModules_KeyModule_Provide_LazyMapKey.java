/*
 * Holds the string form of the view model's class name for the lazy key, together with a static
 * field declared with that class.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardvisual.viewmodel;

public final class CardVisualViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.cards.cardsmodernisation.ui.cardvisual.viewmodel.CardVisualViewModel";

  static CardVisualViewModel keepFieldType;
}
