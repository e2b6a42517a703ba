package com.fenletra.chat.ceba.transactiondetails.di;

import Id.c_2;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.chat.ceba.transactiondetails.view.CebaTransactionDetailsContainerUi;
import com.fenletra.deck.DeckContainer;
import com.fenletra.deck.DeckContainerUi;

import kotlin.Pair;

/**
 * Produces the pair of a container UI and a c_2 for its container, as returned by the module.
 */
public final class CebaTransactionDetailsContainerUiModule_ProvideContainerFactory implements d_2<Pair<DeckContainerUi<?, ?>, c_2<? extends DeckContainer<?, ?>>>> {
  private final CebaTransactionDetailsContainerUiModule module;

  private final h_2<CebaTransactionDetailsContainerUi> containerUiProvider;

  public CebaTransactionDetailsContainerUiModule_ProvideContainerFactory(
      CebaTransactionDetailsContainerUiModule module,
      h_2<CebaTransactionDetailsContainerUi> containerUiProvider) {
    this.module = module;
    this.containerUiProvider = containerUiProvider;
  }

  @Override
  public Pair<DeckContainerUi<?, ?>, c_2<? extends DeckContainer<?, ?>>> get() {
    // The UI is fetched from its provider before the module pairs it, so each call may build a new
    // UI.
    return provideContainer(module, containerUiProvider.get());
  }

  public static CebaTransactionDetailsContainerUiModule_ProvideContainerFactory create(
      CebaTransactionDetailsContainerUiModule module,
      h_2<CebaTransactionDetailsContainerUi> containerUiProvider) {
    return new CebaTransactionDetailsContainerUiModule_ProvideContainerFactory(module, containerUiProvider);
  }

  /**
   * Static form lets callers pair an existing UI without going through a provider.
   */
  public static Pair<DeckContainerUi<?, ?>, c_2<? extends DeckContainer<?, ?>>> provideContainer(
      CebaTransactionDetailsContainerUiModule module,
      CebaTransactionDetailsContainerUi containerUi) {
    // Only the value returned through g_2.f is handed back; the module decides what goes into the
    // pair.
    return g_2.f(module.provideContainer(containerUi));
  }
}
