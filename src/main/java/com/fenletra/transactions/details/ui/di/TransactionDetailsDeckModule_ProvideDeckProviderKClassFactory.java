package com.fenletra.transactions.details.ui.di;

import Id.c_2;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.deck.DeckProvider;

/**
 * Supplies the DeckProvider class reference from the module, typed as c_2 rather than a Java
 * Class.
 */
public final class TransactionDetailsDeckModule_ProvideDeckProviderKClassFactory implements d_2<c_2<? extends DeckProvider<?>>> {
  private final TransactionDetailsDeckModule module;

  public TransactionDetailsDeckModule_ProvideDeckProviderKClassFactory(
      TransactionDetailsDeckModule module) {
    this.module = module;
  }

  @Override
  public c_2<? extends DeckProvider<?>> get() {
    return provideDeckProviderKClass(module);
  }

  public static TransactionDetailsDeckModule_ProvideDeckProviderKClassFactory create(
      TransactionDetailsDeckModule module) {
    return new TransactionDetailsDeckModule_ProvideDeckProviderKClassFactory(module);
  }

  public static c_2<? extends DeckProvider<?>> provideDeckProviderKClass(
      TransactionDetailsDeckModule module) {
    // The module's result goes through g_2.f before return, so this factory never hands out the
    // raw module value.
    return g_2.f(module.provideDeckProviderKClass());
  }
}
