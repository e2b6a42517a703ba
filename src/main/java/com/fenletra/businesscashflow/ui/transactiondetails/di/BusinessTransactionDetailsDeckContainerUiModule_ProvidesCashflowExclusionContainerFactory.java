/*
 * Supplies a Dagger binding for the cash flow exclusion slot: a pair of a deck container UI and a
 * container class. get() pulls a BusinessSpendDetailsTile from its provider and hands it, with the
 * module, to the static providesCashflowExclusionContainer. That method forwards to the module's
 * own method and rejects a null result.
 */
package com.fenletra.businesscashflow.ui.transactiondetails.di;

import kotlin.reflect.KClass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.ui.transactiondetails.view.BusinessSpendDetailsTile;
import com.fenletra.deck.DeckContainer;
import com.fenletra.deck.DeckContainerUi;

import kotlin.Pair;

public final class BusinessTransactionDetailsDeckContainerUiModule_ProvidesCashflowExclusionContainerFactory implements Factory<Pair<DeckContainerUi<?, ?>, KClass<? extends DeckContainer<?, ?>>>> {
  /**
   * Module whose providesCashflowExclusionContainer builds the pair; it is kept for the factory's
   * lifetime and reused on every get().
   */
  private final BusinessTransactionDetailsDeckContainerUiModule module;

  private final Provider<BusinessSpendDetailsTile> containerUiProvider;

  public BusinessTransactionDetailsDeckContainerUiModule_ProvidesCashflowExclusionContainerFactory(
      BusinessTransactionDetailsDeckContainerUiModule module,
      Provider<BusinessSpendDetailsTile> containerUiProvider) {
    this.module = module;
    this.containerUiProvider = containerUiProvider;
  }

  @Override
  public Pair<DeckContainerUi<?, ?>, KClass<? extends DeckContainer<?, ?>>> get() {
    // The tile is fetched on each call, so whether repeated calls share one tile depends on how
    // that provider is scoped.
    return providesCashflowExclusionContainer(module, containerUiProvider.get());
  }

  public static BusinessTransactionDetailsDeckContainerUiModule_ProvidesCashflowExclusionContainerFactory create(
      BusinessTransactionDetailsDeckContainerUiModule module,
      Provider<BusinessSpendDetailsTile> containerUiProvider) {
    return new BusinessTransactionDetailsDeckContainerUiModule_ProvidesCashflowExclusionContainerFactory(module, containerUiProvider);
  }

  public static Pair<DeckContainerUi<?, ?>, KClass<? extends DeckContainer<?, ?>>> providesCashflowExclusionContainer(
      BusinessTransactionDetailsDeckContainerUiModule instance,
      BusinessSpendDetailsTile containerUi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null pair.
    return Preconditions.checkNotNullFromProvides(instance.providesCashflowExclusionContainer(containerUi));
  }
}
