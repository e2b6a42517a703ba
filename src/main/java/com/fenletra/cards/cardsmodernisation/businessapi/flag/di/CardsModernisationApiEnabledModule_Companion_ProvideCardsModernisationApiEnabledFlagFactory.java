/*
 * Turns a Flag<Boolean> into a CardsModernisationApiEnabledFlag by calling the provide method on
 * the Companion object of CardsModernisationApiEnabledModule. get() reads the Flag<Boolean>
 * provider and forwards the value to the static method. create() only wraps that provider.
 */
package com.fenletra.cards.cardsmodernisation.businessapi.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag;
import com.fenletra.core.flag.Flag;

public final class CardsModernisationApiEnabledModule_Companion_ProvideCardsModernisationApiEnabledFlagFactory implements Factory<CardsModernisationApiEnabledFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public CardsModernisationApiEnabledModule_Companion_ProvideCardsModernisationApiEnabledFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public CardsModernisationApiEnabledFlag get() {
    return provideCardsModernisationApiEnabledFlag(flagProvider.get());
  }

  public static CardsModernisationApiEnabledModule_Companion_ProvideCardsModernisationApiEnabledFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new CardsModernisationApiEnabledModule_Companion_ProvideCardsModernisationApiEnabledFlagFactory(flagProvider);
  }

  public static CardsModernisationApiEnabledFlag provideCardsModernisationApiEnabledFlag(
      Flag<Boolean> flag) {
    // The companion decides how the flag is wrapped. This method only forwards the argument and
    // throws NullPointerException if the companion returns null.
    return Preconditions.checkNotNull(CardsModernisationApiEnabledModule.Companion.provideCardsModernisationApiEnabledFlag(flag));
  }
}
