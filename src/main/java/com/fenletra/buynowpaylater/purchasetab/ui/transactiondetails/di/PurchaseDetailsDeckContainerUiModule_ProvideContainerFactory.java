/*
 * Supplies Dagger with the pair that links a transaction-details tile UI to a deck container
 * class. The constructor and create only store the module and the tile provider. The work happens
 * in get, which fetches a BuyNowPayLaterTransactionDetailsTile and hands it to the static
 * provideContainer. That method calls the module's own provideContainer and rejects a null result.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.di;

import kotlin.reflect.KClass;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view.BuyNowPayLaterTransactionDetailsTile;
import com.fenletra.deck.DeckContainer;
import com.fenletra.deck.DeckContainerUi;

import kotlin.Pair;

public final class PurchaseDetailsDeckContainerUiModule_ProvideContainerFactory implements Factory<Pair<DeckContainerUi<?, ?>, KClass<? extends DeckContainer<?, ?>>>> {
  private final PurchaseDetailsDeckContainerUiModule module;

  /**
   * This provider is read only inside get, so no tile is created until a pair is requested.
   */
  private final Provider<BuyNowPayLaterTransactionDetailsTile> containerUiProvider;

  public PurchaseDetailsDeckContainerUiModule_ProvideContainerFactory(
      PurchaseDetailsDeckContainerUiModule module,
      Provider<BuyNowPayLaterTransactionDetailsTile> containerUiProvider) {
    this.module = module;
    this.containerUiProvider = containerUiProvider;
  }

  @Override
  public Pair<DeckContainerUi<?, ?>, KClass<? extends DeckContainer<?, ?>>> get() {
    // A tile is fetched on each call, so each pair carries whatever tile instance the provider
    // returns at that moment.
    return provideContainer(module, containerUiProvider.get());
  }

  public static PurchaseDetailsDeckContainerUiModule_ProvideContainerFactory create(
      PurchaseDetailsDeckContainerUiModule module,
      Provider<BuyNowPayLaterTransactionDetailsTile> containerUiProvider) {
    return new PurchaseDetailsDeckContainerUiModule_ProvideContainerFactory(module, containerUiProvider);
  }

  public static Pair<DeckContainerUi<?, ?>, KClass<? extends DeckContainer<?, ?>>> provideContainer(
      PurchaseDetailsDeckContainerUiModule instance,
      BuyNowPayLaterTransactionDetailsTile containerUi) {
    // checkNotNull throws a NullPointerException if the module returns null, so callers never
    // receive a null pair.
    return Preconditions.checkNotNull(instance.provideContainer(containerUi));
  }
}
