/*
 * Supplies an ExperienceCardListActionHandler to Dagger by delegating to a method on a
 * CardsSingletonModule instance. The factory holds the module and two feature-flag providers. Each
 * get() pulls a fresh value from both providers and passes them, with the module, to the static
 * helper, which calls the module method and rejects a null result. The static create and helper
 * methods let callers build the factory, or call the module path directly, without keeping a
 * factory instance.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag;
import com.fenletra.netbank.ui.cards.navigation.ExperienceCardListActionHandler;
import com.fenletra.travelmoneycard.ui.api.flag.TMCCardSettingsUpliftFlag;

public final class CardsSingletonModule_ProvidesExperienceCardListActionHandlerFactory implements Factory<ExperienceCardListActionHandler> {
  /**
   * Module whose instance method actually builds the handler; it is kept so each get() can call
   * that method again.
   */
  private final CardsSingletonModule module;

  private final Provider<CardsModernisationApiEnabledFlag> cardsModernisationApiEnabledFlagProvider;

  private final Provider<TMCCardSettingsUpliftFlag> tmcCardSettingsUpliftFlagProvider;

  public CardsSingletonModule_ProvidesExperienceCardListActionHandlerFactory(
      CardsSingletonModule module,
      Provider<CardsModernisationApiEnabledFlag> cardsModernisationApiEnabledFlagProvider,
      Provider<TMCCardSettingsUpliftFlag> tmcCardSettingsUpliftFlagProvider) {
    this.module = module;
    this.cardsModernisationApiEnabledFlagProvider = cardsModernisationApiEnabledFlagProvider;
    this.tmcCardSettingsUpliftFlagProvider = tmcCardSettingsUpliftFlagProvider;
  }

  @Override
  public ExperienceCardListActionHandler get() {
    return providesExperienceCardListActionHandler(module, cardsModernisationApiEnabledFlagProvider.get(), tmcCardSettingsUpliftFlagProvider.get());
  }

  public static CardsSingletonModule_ProvidesExperienceCardListActionHandlerFactory create(
      CardsSingletonModule module,
      Provider<CardsModernisationApiEnabledFlag> cardsModernisationApiEnabledFlagProvider,
      Provider<TMCCardSettingsUpliftFlag> tmcCardSettingsUpliftFlagProvider) {
    return new CardsSingletonModule_ProvidesExperienceCardListActionHandlerFactory(module, cardsModernisationApiEnabledFlagProvider, tmcCardSettingsUpliftFlagProvider);
  }

  public static ExperienceCardListActionHandler providesExperienceCardListActionHandler(
      CardsSingletonModule instance,
      CardsModernisationApiEnabledFlag cardsModernisationApiEnabledFlag,
      TMCCardSettingsUpliftFlag tmcCardSettingsUpliftFlag) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null handler from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesExperienceCardListActionHandler(cardsModernisationApiEnabledFlag, tmcCardSettingsUpliftFlag));
  }
}
