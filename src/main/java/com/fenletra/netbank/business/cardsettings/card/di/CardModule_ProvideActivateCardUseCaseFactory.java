/*
 * Builds an ActivateCardUseCase by passing a CardModule and six dependencies to the module's
 * provideActivateCardUseCase method. The constructor only stores one Provider per dependency, and
 * create() is a plain alias for it. Each get() pulls a current value from every provider and
 * forwards them all to the static provideActivateCardUseCase, which rejects a null result. The
 * static method can also be called directly with instances already built. Nothing is cached here,
 * so whether repeated get() calls share objects depends on the providers and on the module.
 */
package com.fenletra.netbank.business.cardsettings.card.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag;
import com.fenletra.cards.cardsmodernisation.data.repository.CardActivationRepository;
import com.fenletra.cards.cardsmodernisation.data.repository.CardsExperienceRepository;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.business.cardsettings.usecase.ActivateCardUseCase;
import com.fenletra.netbank.encryption.CardPinEncryptionUtils;

@SuppressWarnings({
    "unchecked",
    "PMD",
    "RedundantSuppression"
})
public final class CardModule_ProvideActivateCardUseCaseFactory implements Factory<ActivateCardUseCase> {
  // The module method does the real construction. The module is not null-checked here, so a null
  // module fails only when get() runs, as a NullPointerException.
  private final CardModule module;

  private final Provider<CardActivationRepository> cardActivationRepositoryProvider;

  // CardModel is the type CardModule_ProvideCardModelFactory yields, so this use case takes a
  // model that is itself built from fourteen inputs.
  private final Provider<CardModel> cardModelProvider;

  private final Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  // The flag arrives as an object and is passed on unread. Any decision based on it happens inside
  // the module method or the use case.
  private final Provider<CardsModernisationApiEnabledFlag> cardsModernisationApiEnabledFlagProvider;

  private final Provider<CardsExperienceRepository> cardsExperienceRepositoryProvider;

  // Storing providers without resolving them keeps construction of this factory free of dependency
  // work. Resolution waits until get().
  public CardModule_ProvideActivateCardUseCaseFactory(CardModule module,
      Provider<CardActivationRepository> cardActivationRepositoryProvider,
      Provider<CardModel> cardModelProvider,
      Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<CardsModernisationApiEnabledFlag> cardsModernisationApiEnabledFlagProvider,
      Provider<CardsExperienceRepository> cardsExperienceRepositoryProvider) {
    this.module = module;
    this.cardActivationRepositoryProvider = cardActivationRepositoryProvider;
    this.cardModelProvider = cardModelProvider;
    this.cardPinEncryptionUtilsProvider = cardPinEncryptionUtilsProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.cardsModernisationApiEnabledFlagProvider = cardsModernisationApiEnabledFlagProvider;
    this.cardsExperienceRepositoryProvider = cardsExperienceRepositoryProvider;
  }

  @Override
  public ActivateCardUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order. If
    // one throws, the later ones are never asked and the module is never called.
    return provideActivateCardUseCase(module, cardActivationRepositoryProvider.get(), cardModelProvider.get(), cardPinEncryptionUtilsProvider.get(), deviceRegistrationHandlerProvider.get(), cardsModernisationApiEnabledFlagProvider.get(), cardsExperienceRepositoryProvider.get());
  }

  // Takes the same parameters in the same order as the constructor. A new dependency must be added
  // to the field, the constructor, create(), get() and the static method in matching position.
  public static CardModule_ProvideActivateCardUseCaseFactory create(CardModule module,
      Provider<CardActivationRepository> cardActivationRepositoryProvider,
      Provider<CardModel> cardModelProvider,
      Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<CardsModernisationApiEnabledFlag> cardsModernisationApiEnabledFlagProvider,
      Provider<CardsExperienceRepository> cardsExperienceRepositoryProvider) {
    return new CardModule_ProvideActivateCardUseCaseFactory(module, cardActivationRepositoryProvider, cardModelProvider, cardPinEncryptionUtilsProvider, deviceRegistrationHandlerProvider, cardsModernisationApiEnabledFlagProvider, cardsExperienceRepositoryProvider);
  }

  public static ActivateCardUseCase provideActivateCardUseCase(CardModule instance,
      CardActivationRepository cardActivationRepository, CardModel cardModel,
      CardPinEncryptionUtils cardPinEncryptionUtils, DeviceRegistrationHandler deviceRegistrationHandler,
      CardsModernisationApiEnabledFlag cardsModernisationApiEnabledFlag,
      CardsExperienceRepository cardsExperienceRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands null to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideActivateCardUseCase(cardActivationRepository, cardModel, cardPinEncryptionUtils, deviceRegistrationHandler, cardsModernisationApiEnabledFlag, cardsExperienceRepository));
  }
}
