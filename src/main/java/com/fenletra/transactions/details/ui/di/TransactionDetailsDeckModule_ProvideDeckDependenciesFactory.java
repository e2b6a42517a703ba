/*
 * Wraps one TransactionDetailsDeckModule as a Dagger factory for the module's DeckDependencies
 * class. Both get and the static helper delegate to provideDeckDependencies on that module.
 */
package com.fenletra.transactions.details.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.deck.compose.DeckDependencies;

public final class TransactionDetailsDeckModule_ProvideDeckDependenciesFactory implements Factory<Class<? extends DeckDependencies>> {
  private final TransactionDetailsDeckModule module;

  public TransactionDetailsDeckModule_ProvideDeckDependenciesFactory(
      TransactionDetailsDeckModule module) {
    this.module = module;
  }

  @Override
  public Class<? extends DeckDependencies> get() {
    return provideDeckDependencies(module);
  }

  public static TransactionDetailsDeckModule_ProvideDeckDependenciesFactory create(
      TransactionDetailsDeckModule module) {
    return new TransactionDetailsDeckModule_ProvideDeckDependenciesFactory(module);
  }

  public static Class<? extends DeckDependencies> provideDeckDependencies(
      TransactionDetailsDeckModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers of this binding never receive a null Class.
    return Preconditions.checkNotNullFromProvides(module.provideDeckDependencies());
  }
}
