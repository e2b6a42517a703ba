/*
 * Holds the view model's fully qualified class name as the string form of BindsModule's lazy class
 * key. keepFieldType keeps a typed reference to that class.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.viewmodel;

public final class CardlessProductSwitchDocumentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.viewmodel.CardlessProductSwitchDocumentViewModel";

  static CardlessProductSwitchDocumentViewModel keepFieldType;
}
