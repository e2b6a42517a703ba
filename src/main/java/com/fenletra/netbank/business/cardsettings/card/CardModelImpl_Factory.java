/*
 * Wires CardModelImpl for Dagger from fourteen dependencies: repositories, mappers, a response
 * validity checker, a device registration handler, PIN encryption utilities, cache lifetimes and a
 * web tracker. The factory keeps one Provider per dependency and resolves all of them each time
 * get() runs. It then passes the results positionally through newInstance to the CardModelImpl
 * constructor. create and the constructor take the same Providers in the same order. No instance
 * is cached here, so every get() yields a new CardModelImpl, while each dependency's sharing is
 * decided by its own binding.
 */
package com.fenletra.netbank.business.cardsettings.card;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.netbank.business.cardsettings.card.checker.CardResponseValidityChecker;
import com.fenletra.netbank.business.cardsettings.card.mapper.CardActivationMapper;
import com.fenletra.netbank.business.cardsettings.card.mapper.CardlessProductSwitchMapper;
import com.fenletra.netbank.business.cardsettings.card.mapper.LinkedCardsMapper;
import com.fenletra.netbank.business.cardsettings.card.mapper.SetCardPinMapper;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.encryption.CardPinEncryptionUtils;
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.repository.TokenRemappingRepository;
import com.fenletra.repository.cards.CardSettingsRepository;
import com.fenletra.repository.cards.CardsContentRepository;
import com.fenletra.repository.customerdetails.CustomerDetailsRepository;
import com.fenletra.storage.cache.CardLifetime;

/**
 * As a Dagger Factory this is itself a Provider of CardModelImpl, so other factories can take it
 * wherever a Provider of the model is expected.
 */
public final class CardModelImpl_Factory implements Factory<CardModelImpl> {
  /**
   * Each of the fourteen Provider fields is final and assigned once in the constructor. The
   * factory holds Providers rather than resolved objects, so no dependency is created until get()
   * is called.
   */
  private final Provider<CardSettingsRepository> cardRepositoryProvider;

  private final Provider<TokenRemappingRepository> tokenRemappingRepositoryProvider;

  private final Provider<LinkedCardsMapper> linkedCardsMapperProvider;

  private final Provider<CardActivationMapper> cardActivationMapperProvider;

  private final Provider<SetCardPinMapper> setCardPinMapperProvider;

  private final Provider<CardResponseValidityChecker> validityCheckerProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider;

  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  private final Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider;

  private final Provider<CardsContentRepository> cardsContentRepositoryProvider;

  private final Provider<CardLifetime> cardLifetimeProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  private final Provider<CardlessProductSwitchMapper> cardlessProductSwitchMapperProvider;

  /**
   * Stores the Providers without calling them and without null checks. A null Provider is accepted
   * here and only fails later, with a NullPointerException, when get() dereferences it.
   */
  public CardModelImpl_Factory(Provider<CardSettingsRepository> cardRepositoryProvider,
      Provider<TokenRemappingRepository> tokenRemappingRepositoryProvider,
      Provider<LinkedCardsMapper> linkedCardsMapperProvider,
      Provider<CardActivationMapper> cardActivationMapperProvider,
      Provider<SetCardPinMapper> setCardPinMapperProvider,
      Provider<CardResponseValidityChecker> validityCheckerProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
      Provider<CardsContentRepository> cardsContentRepositoryProvider,
      Provider<CardLifetime> cardLifetimeProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<CardlessProductSwitchMapper> cardlessProductSwitchMapperProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.tokenRemappingRepositoryProvider = tokenRemappingRepositoryProvider;
    this.linkedCardsMapperProvider = linkedCardsMapperProvider;
    this.cardActivationMapperProvider = cardActivationMapperProvider;
    this.setCardPinMapperProvider = setCardPinMapperProvider;
    this.validityCheckerProvider = validityCheckerProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.cardPinEncryptionUtilsProvider = cardPinEncryptionUtilsProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
    this.customerDetailsRepositoryProvider = customerDetailsRepositoryProvider;
    this.cardsContentRepositoryProvider = cardsContentRepositoryProvider;
    this.cardLifetimeProvider = cardLifetimeProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.cardlessProductSwitchMapperProvider = cardlessProductSwitchMapperProvider;
  }

  @Override
  public CardModelImpl get() {
    // Arguments are evaluated left to right, so the dependencies are resolved in parameter order,
    // from the card settings repository to the cardless product switch mapper. If any Provider
    // throws, the ones after it are not asked and no model is built. The argument order must match
    // newInstance exactly.
    return newInstance(cardRepositoryProvider.get(), tokenRemappingRepositoryProvider.get(),
        linkedCardsMapperProvider.get(), cardActivationMapperProvider.get(), setCardPinMapperProvider.get(), validityCheckerProvider.get(), deviceRegistrationHandlerProvider.get(), cardPinEncryptionUtilsProvider.get(), accountsBalanceChangeLifetimeProvider.get(), customerDetailsRepositoryProvider.get(), cardsContentRepositoryProvider.get(), cardLifetimeProvider.get(), webTrackerRepositoryProvider.get(), cardlessProductSwitchMapperProvider.get());
  }

  /**
   * Static entry point that forwards the fourteen Providers, unchanged and in the same order, to a
   * new factory. Each call creates a separate factory object; nothing is shared between calls.
   */
  public static CardModelImpl_Factory create(
      Provider<CardSettingsRepository> cardRepositoryProvider,
      Provider<TokenRemappingRepository> tokenRemappingRepositoryProvider,
      Provider<LinkedCardsMapper> linkedCardsMapperProvider,
      Provider<CardActivationMapper> cardActivationMapperProvider,
      Provider<SetCardPinMapper> setCardPinMapperProvider,
      Provider<CardResponseValidityChecker> validityCheckerProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
      Provider<CardsContentRepository> cardsContentRepositoryProvider,
      Provider<CardLifetime> cardLifetimeProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<CardlessProductSwitchMapper> cardlessProductSwitchMapperProvider) {
    return new CardModelImpl_Factory(cardRepositoryProvider, tokenRemappingRepositoryProvider, linkedCardsMapperProvider, cardActivationMapperProvider, setCardPinMapperProvider, validityCheckerProvider, deviceRegistrationHandlerProvider, cardPinEncryptionUtilsProvider, accountsBalanceChangeLifetimeProvider, customerDetailsRepositoryProvider, cardsContentRepositoryProvider, cardLifetimeProvider, webTrackerRepositoryProvider, cardlessProductSwitchMapperProvider);
  }

  /**
   * Accepts dependencies that are already resolved and is the single place where CardModelImpl is
   * constructed. Both get() and any direct callers go through it, so a change to the model's
   * constructor only needs this signature, get() and the Provider lists updated together.
   */
  public static CardModelImpl newInstance(CardSettingsRepository cardRepository,
      TokenRemappingRepository tokenRemappingRepository, LinkedCardsMapper linkedCardsMapper,
      CardActivationMapper cardActivationMapper, SetCardPinMapper setCardPinMapper,
      CardResponseValidityChecker validityChecker,
      DeviceRegistrationHandler deviceRegistrationHandler,
      CardPinEncryptionUtils cardPinEncryptionUtils,
      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime,
      CustomerDetailsRepository customerDetailsRepository,
      CardsContentRepository cardsContentRepository, CardLifetime cardLifetime,
      WebTrackerRepository webTrackerRepository,
      CardlessProductSwitchMapper cardlessProductSwitchMapper) {
    // Passes all fourteen dependencies positionally, so their order here must follow the
    // CardModelImpl constructor's parameter list. Adding or removing a dependency means changing
    // the fields, both Provider parameter lists, get() and this call in step.
    return new CardModelImpl(cardRepository, tokenRemappingRepository, linkedCardsMapper, cardActivationMapper, setCardPinMapper, validityChecker, deviceRegistrationHandler, cardPinEncryptionUtils, accountsBalanceChangeLifetime, customerDetailsRepository, cardsContentRepository, cardLifetime, webTrackerRepository, cardlessProductSwitchMapper);
  }
}
