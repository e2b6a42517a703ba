/*
 * Supplies the Boolean that KeyModule contributes to Hilt's view model key set. Both get() and the
 * static provide() delegate to KeyModule.provide(), which returns true.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.viewmodel;

import dagger.internal.Factory;

public final class CardlessProductSwitchDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static CardlessProductSwitchDocumentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns one shared instance from a holder class. The JVM creates that instance
    // only when the holder is first loaded, which happens on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardlessProductSwitchDocumentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CardlessProductSwitchDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardlessProductSwitchDocumentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
