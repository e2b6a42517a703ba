/*
 * Supplies a Dagger binding for the category logo slot of the transaction details deck: a pair of
 * a container UI and a container class. get() obtains a BusinessTransactionDetailsCategoryIcon and
 * passes it with the module to the static providesCategoryLogoContainer. That method forwards to
 * the module and refuses a null result.
 */
package com.fenletra.businesscashflow.ui.transactiondetails.di;

import kotlin.reflect.KClass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.ui.transactiondetails.view.BusinessTransactionDetailsCategoryIcon;
import com.fenletra.deck.DeckContainer;
import com.fenletra.deck.DeckContainerUi;

import kotlin.Pair;

public final class BusinessTransactionDetailsDeckContainerUiModule_ProvidesCategoryLogoContainerFactory implements Factory<Pair<DeckContainerUi<?, ?>, KClass<? extends DeckContainer<?, ?>>>> {
  private final BusinessTransactionDetailsDeckContainerUiModule module;

  /**
   * Source of the icon handed to the module; it is queried once per get() call.
   */
  private final Provider<BusinessTransactionDetailsCategoryIcon> containerUiProvider;

  public BusinessTransactionDetailsDeckContainerUiModule_ProvidesCategoryLogoContainerFactory(
      BusinessTransactionDetailsDeckContainerUiModule module,
      Provider<BusinessTransactionDetailsCategoryIcon> containerUiProvider) {
    this.module = module;
    this.containerUiProvider = containerUiProvider;
  }

  @Override
  public Pair<DeckContainerUi<?, ?>, KClass<? extends DeckContainer<?, ?>>> get() {
    return providesCategoryLogoContainer(module, containerUiProvider.get());
  }

  /**
   * create() and the constructor are equivalent; create() gives Dagger a static entry point that
   * takes the same two arguments.
   */
  public static BusinessTransactionDetailsDeckContainerUiModule_ProvidesCategoryLogoContainerFactory create(
      BusinessTransactionDetailsDeckContainerUiModule module,
      Provider<BusinessTransactionDetailsCategoryIcon> containerUiProvider) {
    return new BusinessTransactionDetailsDeckContainerUiModule_ProvidesCategoryLogoContainerFactory(module, containerUiProvider);
  }

  public static Pair<DeckContainerUi<?, ?>, KClass<? extends DeckContainer<?, ?>>> providesCategoryLogoContainer(
      BusinessTransactionDetailsDeckContainerUiModule instance,
      BusinessTransactionDetailsCategoryIcon containerUi) {
    // A null from the module raises a NullPointerException here rather than letting a null pair
    // into the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesCategoryLogoContainer(containerUi));
  }
}
