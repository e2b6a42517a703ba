/*
 * Constructs a CardModel by passing fourteen collaborators to CardModule.provideCardModel:
 * repositories, mappers, a validity checker, PIN encryption utilities, two lifetimes and a web
 * tracker repository. That is the largest input set of any factory in this package. The model is
 * in turn an input of the activate-card, card-locks and card-credentials use case factories. The
 * constructor stores the fourteen providers, and get() resolves them all on each call before
 * delegating to the static provideCardModel. That static method rejects a null result and can also
 * be called with instances directly.
 */
package com.fenletra.netbank.business.cardsettings.card.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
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

@SuppressWarnings({
    "unchecked",
    "PMD",
    "RedundantSuppression"
})
public final class CardModule_ProvideCardModelFactory implements Factory<CardModel> {
  // The module object whose provideCardModel method builds the model. It is not checked for null
  // until get() dereferences it.
  private final CardModule module;

  // Held as cardRepository although its type is CardSettingsRepository. The same name is used in
  // the constructor, create() and provideCardModel, and Dagger matches on type, not name.
  private final Provider<CardSettingsRepository> cardRepositoryProvider;

  private final Provider<TokenRemappingRepository> tokenRemappingRepositoryProvider;

  // Its type, LinkedCardsMapper, is what CardModule_ProvideLinkedCardMapperFactory yields.
  private final Provider<LinkedCardsMapper> linkedCardMapperProvider;

  private final Provider<CardActivationMapper> cardActivationMapperProvider;

  // Type SetCardPinMapper, kept under the cardPinChangeMapper name in every method of this class.
  private final Provider<SetCardPinMapper> cardPinChangeMapperProvider;

  // Type CardResponseValidityChecker, which CardResponseValidityChecker_Factory builds with no
  // arguments.
  private final Provider<CardResponseValidityChecker> validityCheckerProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  // The same CardPinEncryptionUtils type is an input of the activate-card use case factory as
  // well.
  private final Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider;

  // Two lifetimes reach the model: this AccountsBalanceChangeLifetime and the CardLifetime below.
  // Because their types differ, they cannot be passed in each other's position.
  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  private final Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider;

  // CardsContentRepository is also an input of the card lock model factory.
  private final Provider<CardsContentRepository> cardsContentRepositoryProvider;

  private final Provider<CardLifetime> cardLifetimeProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  // The last parameter in every signature here, so a new dependency appended after it keeps the
  // existing positions unchanged.
  private final Provider<CardlessProductSwitchMapper> cardlessProductSwitchMapperProvider;

  // All fourteen provider types differ, so an argument in the wrong position fails to compile
  // instead of wiring the wrong dependency. If a second provider of an existing type is added,
  // position alone will decide which value goes where.
  public CardModule_ProvideCardModelFactory(CardModule module,
      Provider<CardSettingsRepository> cardRepositoryProvider,
      Provider<TokenRemappingRepository> tokenRemappingRepositoryProvider,
      Provider<LinkedCardsMapper> linkedCardMapperProvider,
      Provider<CardActivationMapper> cardActivationMapperProvider,
      Provider<SetCardPinMapper> cardPinChangeMapperProvider,
      Provider<CardResponseValidityChecker> validityCheckerProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
      Provider<CardsContentRepository> cardsContentRepositoryProvider,
      Provider<CardLifetime> cardLifetimeProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<CardlessProductSwitchMapper> cardlessProductSwitchMapperProvider) {
    this.module = module;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.tokenRemappingRepositoryProvider = tokenRemappingRepositoryProvider;
    this.linkedCardMapperProvider = linkedCardMapperProvider;
    this.cardActivationMapperProvider = cardActivationMapperProvider;
    this.cardPinChangeMapperProvider = cardPinChangeMapperProvider;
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
  public CardModel get() {
    // Resolves the fourteen providers left to right on every call, and an exception from any one
    // stops the rest. Nothing is cached here, so each call asks the module for a model, and it is
    // shared only if the module or a provider returns the same object.
    return provideCardModel(module, cardRepositoryProvider.get(), tokenRemappingRepositoryProvider.get(), linkedCardMapperProvider.get(), cardActivationMapperProvider.get(), cardPinChangeMapperProvider.get(), validityCheckerProvider.get(), deviceRegistrationHandlerProvider.get(), cardPinEncryptionUtilsProvider.get(), accountsBalanceChangeLifetimeProvider.get(), customerDetailsRepositoryProvider.get(), cardsContentRepositoryProvider.get(), cardLifetimeProvider.get(), webTrackerRepositoryProvider.get(), cardlessProductSwitchMapperProvider.get());
  }

  // Same parameter list and order as the constructor. Adding a dependency means changing the
  // field, the constructor, create(), get() and provideCardModel together, in matching position.
  public static CardModule_ProvideCardModelFactory create(CardModule module,
      Provider<CardSettingsRepository> cardRepositoryProvider,
      Provider<TokenRemappingRepository> tokenRemappingRepositoryProvider,
      Provider<LinkedCardsMapper> linkedCardMapperProvider,
      Provider<CardActivationMapper> cardActivationMapperProvider,
      Provider<SetCardPinMapper> cardPinChangeMapperProvider,
      Provider<CardResponseValidityChecker> validityCheckerProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<CardPinEncryptionUtils> cardPinEncryptionUtilsProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
      Provider<CardsContentRepository> cardsContentRepositoryProvider,
      Provider<CardLifetime> cardLifetimeProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<CardlessProductSwitchMapper> cardlessProductSwitchMapperProvider) {
    return new CardModule_ProvideCardModelFactory(module, cardRepositoryProvider, tokenRemappingRepositoryProvider, linkedCardMapperProvider, cardActivationMapperProvider, cardPinChangeMapperProvider, validityCheckerProvider, deviceRegistrationHandlerProvider, cardPinEncryptionUtilsProvider, accountsBalanceChangeLifetimeProvider, customerDetailsRepositoryProvider, cardsContentRepositoryProvider, cardLifetimeProvider, webTrackerRepositoryProvider, cardlessProductSwitchMapperProvider);
  }

  // Lets a caller with ready instances build the model without any providers. It applies the same
  // null check as get().
  public static CardModel provideCardModel(CardModule instance,
      CardSettingsRepository cardRepository, TokenRemappingRepository tokenRemappingRepository,
      LinkedCardsMapper linkedCardsMapper, CardActivationMapper cardActivationMapper,
      SetCardPinMapper cardPinChangeMapper, CardResponseValidityChecker validityChecker,
      DeviceRegistrationHandler deviceRegistrationHandler, CardPinEncryptionUtils cardPinEncryptionUtils,
      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime,
      CustomerDetailsRepository customerDetailsRepository,
      CardsContentRepository cardsContentRepository, CardLifetime cardLifetime,
      WebTrackerRepository webTrackerRepository,
      CardlessProductSwitchMapper cardlessProductSwitchMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out a null CardModel.
    return Preconditions.checkNotNullFromProvides(instance.provideCardModel(cardRepository, tokenRemappingRepository, linkedCardsMapper, cardActivationMapper, cardPinChangeMapper, validityChecker, deviceRegistrationHandler, cardPinEncryptionUtils, accountsBalanceChangeLifetime, customerDetailsRepository, cardsContentRepository, cardLifetime, webTrackerRepository, cardlessProductSwitchMapper));
  }
}
