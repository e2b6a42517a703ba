/*
 * Supplies a NeoCreditCardInLifeUpliftFlag to a Dagger graph by taking a Flag<Boolean> from its
 * provider and passing it to the companion's static provide method. That input has the same type
 * that the constant flag factory for this module produces.
 */
package com.fenletra.cards.cardsettings.businessapi.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.cards.cardsettings.businessapi.flag.NeoCreditCardInLifeUpliftFlag;
import com.fenletra.core.flag.Flag;

public final class NeoCreditCardInLifeUpliftModule_Companion_ProvideNeoCreditCardInLifeUpliftFlagFactory implements Factory<NeoCreditCardInLifeUpliftFlag> {
  /**
   * Source of the Boolean flag the companion turns into the typed NeoCreditCardInLifeUpliftFlag.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public NeoCreditCardInLifeUpliftModule_Companion_ProvideNeoCreditCardInLifeUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public NeoCreditCardInLifeUpliftFlag get() {
    // The Boolean flag is fetched and the companion invoked again on every call; nothing is cached
    // here.
    return provideNeoCreditCardInLifeUpliftFlag(flagProvider.get());
  }

  public static NeoCreditCardInLifeUpliftModule_Companion_ProvideNeoCreditCardInLifeUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new NeoCreditCardInLifeUpliftModule_Companion_ProvideNeoCreditCardInLifeUpliftFlagFactory(flagProvider);
  }

  public static NeoCreditCardInLifeUpliftFlag provideNeoCreditCardInLifeUpliftFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, so no
    // caller ever receives a null typed flag.
    return Preconditions.checkNotNullFromProvides(NeoCreditCardInLifeUpliftModule.Companion.provideNeoCreditCardInLifeUpliftFlag(flag));
  }
}
