/*
 * Produces the pair that links a CebaTransactionDetailsContainerUi to a DeckContainer class. It
 * does this by passing the UI obtained from its Provider to
 * CebaTransactionDetailsContainerUiModule.provideContainer. get() resolves the UI on every call,
 * and the static provideContainer rejects a null pair. The first element of the Pair is typed as
 * any DeckContainerUi and the second as a Kotlin KClass of a DeckContainer subtype, so which class
 * is paired with the UI is decided inside the module method.
 */
package com.fenletra.chat.ceba.transactiondetails.di;

import kotlin.reflect.KClass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.chat.ceba.transactiondetails.view.CebaTransactionDetailsContainerUi;
import com.fenletra.deck.DeckContainer;
import com.fenletra.deck.DeckContainerUi;

import kotlin.Pair;

public final class CebaTransactionDetailsContainerUiModule_ProvideContainerFactory implements Factory<Pair<DeckContainerUi<?, ?>, KClass<? extends DeckContainer<?, ?>>>> {
  private final CebaTransactionDetailsContainerUiModule module;

  private final Provider<CebaTransactionDetailsContainerUi> containerUiProvider;

  public CebaTransactionDetailsContainerUiModule_ProvideContainerFactory(
      CebaTransactionDetailsContainerUiModule module,
      Provider<CebaTransactionDetailsContainerUi> containerUiProvider) {
    this.module = module;
    this.containerUiProvider = containerUiProvider;
  }

  @Override
  public Pair<DeckContainerUi<?, ?>, KClass<? extends DeckContainer<?, ?>>> get() {
    return provideContainer(module, containerUiProvider.get());
  }

  public static CebaTransactionDetailsContainerUiModule_ProvideContainerFactory create(
      CebaTransactionDetailsContainerUiModule module,
      Provider<CebaTransactionDetailsContainerUi> containerUiProvider) {
    return new CebaTransactionDetailsContainerUiModule_ProvideContainerFactory(module, containerUiProvider);
  }

  public static Pair<DeckContainerUi<?, ?>, KClass<? extends DeckContainer<?, ?>>> provideContainer(
      CebaTransactionDetailsContainerUiModule module,
      CebaTransactionDetailsContainerUi containerUi) {
    // A null return from the module method throws a NullPointerException here instead of reaching
    // whatever consumes the pair.
    return Preconditions.checkNotNullFromProvides(module.provideContainer(containerUi));
  }
}
