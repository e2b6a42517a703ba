/*
 * Exposes the Kotlin class of a DeckProvider, as returned by TransactionDetailsDeckModule, through
 * Dagger's Factory interface. The instance method and the static provider helper both lead to the
 * same module call.
 */
package com.fenletra.transactions.details.ui.di;

import kotlin.reflect.KClass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.deck.DeckProvider;

public final class TransactionDetailsDeckModule_ProvideDeckProviderKClassFactory implements Factory<KClass<? extends DeckProvider<?>>> {
  private final TransactionDetailsDeckModule module;

  public TransactionDetailsDeckModule_ProvideDeckProviderKClassFactory(
      TransactionDetailsDeckModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends DeckProvider<?>> get() {
    return provideDeckProviderKClass(module);
  }

  public static TransactionDetailsDeckModule_ProvideDeckProviderKClassFactory create(
      TransactionDetailsDeckModule module) {
    return new TransactionDetailsDeckModule_ProvideDeckProviderKClassFactory(module);
  }

  public static KClass<? extends DeckProvider<?>> provideDeckProviderKClass(
      TransactionDetailsDeckModule module) {
    // A null result from the module raises a NullPointerException here instead of being passed on
    // to the dependency graph.
    return Preconditions.checkNotNullFromProvides(module.provideDeckProviderKClass());
  }
}
