/*
 * Assembles ActivateCardUseCaseImpl from six providers: the card model, the card activation
 * repository, the modernisation API flag, the PIN encryption helper, the device registration
 * handler and the cards experience repository. create stores the providers in a new factory
 * without resolving them; get resolves all six on each call and forwards them to newInstance,
 * which hands them to the use case constructor in the same order. No use case instance is kept, so
 * any sharing of dependencies comes from the provider bindings.
 */
package com.fenletra.netbank.business.cardsettings.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag;
import com.fenletra.cards.cardsmodernisation.data.repository.CardActivationRepository;
import com.fenletra.cards.cardsmodernisation.data.repository.CardsExperienceRepository;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.encryption.CardPinEncryptionUtils;

/** Factory for {@link ActivateCardUseCaseImpl}. */
public final class ActivateCardUseCaseImpl_Factory implements Factory<ActivateCardUseCaseImpl> {
  /**
   * Six providers, one per constructor argument; their declaration order matches the argument
   * order used in get and newInstance.
   */
  private final Provider<CardModel> cardModelProvider;

  private final Provider<CardActivationRepository> cardActivationRepositoryProvider;

  private final Provider<CardsModernisationApiEnabledFlag> featureFlagProvider;

  private final Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final Provider<CardsExperienceRepository> cardsExperienceRepositoryProvider;

  public ActivateCardUseCaseImpl_Factory(Provider<CardModel> cardModelProvider,
      Provider<CardActivationRepository> cardActivationRepositoryProvider,
      Provider<CardsModernisationApiEnabledFlag> featureFlagProvider,
      Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<CardsExperienceRepository> cardsExperienceRepositoryProvider) {
    this.cardModelProvider = cardModelProvider;
    this.cardActivationRepositoryProvider = cardActivationRepositoryProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.cardPinEncryptionUtilsProvider = cardPinEncryptionUtilsProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.cardsExperienceRepositoryProvider = cardsExperienceRepositoryProvider;
  }

  @Override
  public ActivateCardUseCaseImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in field order; a provider
    // that throws stops construction before later providers are queried.
    return newInstance(cardModelProvider.get(), cardActivationRepositoryProvider.get(), featureFlagProvider.get(), cardPinEncryptionUtilsProvider.get(), deviceRegistrationHandlerProvider.get(), cardsExperienceRepositoryProvider.get());
  }

  public static ActivateCardUseCaseImpl_Factory create(
      Provider<CardModel> cardModelProvider,
      Provider<CardActivationRepository> cardActivationRepositoryProvider,
      Provider<CardsModernisationApiEnabledFlag> featureFlagProvider,
      Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<CardsExperienceRepository> cardsExperienceRepositoryProvider) {
    return new ActivateCardUseCaseImpl_Factory(cardModelProvider, cardActivationRepositoryProvider, featureFlagProvider, cardPinEncryptionUtilsProvider, deviceRegistrationHandlerProvider, cardsExperienceRepositoryProvider);
  }

  /**
   * The parameter order mirrors the use case constructor, so a change to that constructor must be
   * reflected here and in get.
   */
  public static ActivateCardUseCaseImpl newInstance(CardModel cardModel,
      CardActivationRepository cardActivationRepository,
      CardsModernisationApiEnabledFlag featureFlag, CardPinEncryptionUtils cardPinEncryptionUtils,
      DeviceRegistrationHandler deviceRegistrationHandler,
      CardsExperienceRepository cardsExperienceRepository) {
    return new ActivateCardUseCaseImpl(cardModel, cardActivationRepository, featureFlag, cardPinEncryptionUtils, deviceRegistrationHandler, cardsExperienceRepository);
  }
}
