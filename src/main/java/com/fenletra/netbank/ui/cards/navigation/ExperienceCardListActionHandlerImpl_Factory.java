/*
 * Builds ExperienceCardListActionHandlerImpl instances for Dagger through the class constructor,
 * with no module involved. get() reads one value from each flag provider at call time and passes
 * both to newInstance, which calls the constructor. create only wraps the two providers in a new
 * factory.
 */
package com.fenletra.netbank.ui.cards.navigation;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag;
import com.fenletra.travelmoneycard.ui.api.flag.TMCCardSettingsUpliftFlag;

public final class ExperienceCardListActionHandlerImpl_Factory implements Factory<ExperienceCardListActionHandlerImpl> {
  private final Provider<CardsModernisationApiEnabledFlag> cardsModernisationApiEnabledFlagProvider;

  private final Provider<TMCCardSettingsUpliftFlag> tmcCardSettingsUpliftFlagProvider;

  public ExperienceCardListActionHandlerImpl_Factory(
      Provider<CardsModernisationApiEnabledFlag> cardsModernisationApiEnabledFlagProvider,
      Provider<TMCCardSettingsUpliftFlag> tmcCardSettingsUpliftFlagProvider) {
    this.cardsModernisationApiEnabledFlagProvider = cardsModernisationApiEnabledFlagProvider;
    this.tmcCardSettingsUpliftFlagProvider = tmcCardSettingsUpliftFlagProvider;
  }

  @Override
  public ExperienceCardListActionHandlerImpl get() {
    // Each call asks both providers again and returns a new handler. Nothing here caches the
    // result, so any sharing must come from the caller or from a scope placed around this factory.
    return newInstance(cardsModernisationApiEnabledFlagProvider.get(), tmcCardSettingsUpliftFlagProvider.get());
  }

  public static ExperienceCardListActionHandlerImpl_Factory create(
      Provider<CardsModernisationApiEnabledFlag> cardsModernisationApiEnabledFlagProvider,
      Provider<TMCCardSettingsUpliftFlag> tmcCardSettingsUpliftFlagProvider) {
    return new ExperienceCardListActionHandlerImpl_Factory(cardsModernisationApiEnabledFlagProvider, tmcCardSettingsUpliftFlagProvider);
  }

  public static ExperienceCardListActionHandlerImpl newInstance(
      CardsModernisationApiEnabledFlag cardsModernisationApiEnabledFlag,
      TMCCardSettingsUpliftFlag tmcCardSettingsUpliftFlag) {
    // The flags get no null check here; they go to the constructor exactly as received.
    return new ExperienceCardListActionHandlerImpl(cardsModernisationApiEnabledFlag, tmcCardSettingsUpliftFlag);
  }
}
