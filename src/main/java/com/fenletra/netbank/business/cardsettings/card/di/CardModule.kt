/*
 * Supplies Hilt's singleton component with the card settings business objects: card, limit and
 * lock models, the lock and linked card mappers, and the activation, lock and credential use
 * cases. The card model built here is itself a dependency of the activation, locks and credentials
 * use cases, and the lock model and lock mapper feed the locks use case, so Dagger resolves those
 * providers first. No provider carries a scope annotation, so Dagger calls it again for every
 * injection and each consumer gets its own instance. All other arguments are bound outside this
 * module.
 */
package com.fenletra.netbank.business.cardsettings.card.di

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag
import com.fenletra.cards.cardsmodernisation.businessapi.usecase.FetchCardsUseCase
import com.fenletra.cards.cardsmodernisation.data.repository.CardActivationRepository
import com.fenletra.cards.cardsmodernisation.data.repository.CardsExperienceRepository
import com.fenletra.cards.cardsmodernisation.dataapi.credentials.CardCredentialsRepository
import com.fenletra.cards.cardsmodernisation.dataapi.locks.CardLocksRepository
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.card.CardModelImpl
import com.fenletra.netbank.business.cardsettings.card.checker.CardResponseValidityChecker
import com.fenletra.netbank.business.cardsettings.card.mapper.CardActivationMapper
import com.fenletra.netbank.business.cardsettings.card.mapper.CardlessProductSwitchMapper
import com.fenletra.netbank.business.cardsettings.card.mapper.LinkedCardsMapper
import com.fenletra.netbank.business.cardsettings.card.mapper.SetCardPinMapper
import com.fenletra.netbank.business.cardsettings.cardlimit.CardLimitModel
import com.fenletra.netbank.business.cardsettings.cardlimit.CardLimitModelImpl
import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModel
import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModelImpl
import com.fenletra.netbank.business.cardsettings.cardlock.mapper.CardLocksMapper
import com.fenletra.netbank.business.cardsettings.cardlock.mapper.CardLocksMapperImpl
import com.fenletra.netbank.business.cardsettings.credentials.GetCardCredentialsUseCase
import com.fenletra.netbank.business.cardsettings.usecase.ActivateCardUseCase
import com.fenletra.netbank.business.cardsettings.usecase.ActivateCardUseCaseImpl
import com.fenletra.netbank.business.cardsettings.usecase.CardLocksUseCase
import com.fenletra.netbank.business.cardsettings.usecase.CardLocksUseCaseImpl
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.encryption.CardPinEncryptionUtils
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.repository.TokenRemappingRepository
import com.fenletra.repository.cards.CardSettingsRepository
import com.fenletra.repository.cards.CardsContentRepository
import com.fenletra.repository.customerdetails.CustomerDetailsRepository
import com.fenletra.storage.cache.CardLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Business model related Dagger module.
 */
@Module
@InstallIn(SingletonComponent::class)
@Suppress("FunctionOnlyReturningConstant")
class CardModule {
    /**
     * Builds the activation use case with positional arguments; the implementation takes the card
     * model first and the activation repository second, so any change to its constructor order
     * must be mirrored in this call rather than in the parameter list.
     */
    @Provides
    fun provideActivateCardUseCase(
        cardActivationRepository: CardActivationRepository,
        cardModel: CardModel,
        cardPinEncryptionUtils: CardPinEncryptionUtils,
        deviceRegistrationHandler: DeviceRegistrationHandler,
        cardsModernisationApiEnabledFlag: CardsModernisationApiEnabledFlag,
        cardsExperienceRepository: CardsExperienceRepository
    ): ActivateCardUseCase =
        ActivateCardUseCaseImpl(
            cardModel,
            cardActivationRepository,
            cardsModernisationApiEnabledFlag,
            cardPinEncryptionUtils,
            deviceRegistrationHandler,
            cardsExperienceRepository
        )

    /**
     * Limit model built from the card settings repository, the device registration handler and the
     * card cache lifetime, in that constructor order.
     */
    @Provides
    fun provideCardLimitModel(
        cardSettingsRepository: CardSettingsRepository,
        deviceRegistrationHandler: DeviceRegistrationHandler,
        cardLifetime: CardLifetime
    ): CardLimitModel =
        CardLimitModelImpl(cardSettingsRepository, deviceRegistrationHandler, cardLifetime)

    /**
     * The mapper has no dependencies, so a plain instance is returned.
     */
    @Provides
    fun provideCardLocksMapper(): CardLocksMapper =
        CardLocksMapperImpl()

    /**
     * Positional arguments: the mapper goes last in the implementation's constructor although it
     * is fourth here; the lock model, lock mapper and card model it receives come from providers
     * in this module.
     */
    @Provides
    fun provideCardLocksUseCase(
        cardLocksRepository: CardLocksRepository,
        cardsModernisationApiEnabledFlag: CardsModernisationApiEnabledFlag,
        cardLockModel: CardLockModel,
        cardLocksMapper: CardLocksMapper,
        cardModel: CardModel,
        fetchCardsUseCase: FetchCardsUseCase
    ): CardLocksUseCase =
        CardLocksUseCaseImpl(
            cardLocksRepository,
            cardsModernisationApiEnabledFlag,
            cardLockModel,
            cardModel,
            fetchCardsUseCase,
            cardLocksMapper
        )

    /**
     * Uses named arguments, so order is free, but two parameter names differ from the
     * constructor's: linkedCardMapper feeds linkedCardsMapper and cardPinChangeMapper feeds
     * setCardPinMapper. The validity checker and the activation and product switch mappers are
     * resolved through their injectable constructors.
     */
    @Provides
    fun provideCardModel(
        cardRepository: CardSettingsRepository,
        tokenRemappingRepository: TokenRemappingRepository,
        linkedCardMapper: LinkedCardsMapper,
        cardActivationMapper: CardActivationMapper,
        cardPinChangeMapper: SetCardPinMapper,
        validityChecker: CardResponseValidityChecker,
        deviceRegistrationHandler: DeviceRegistrationHandler,
        cardPinEncryptionUtils: CardPinEncryptionUtils,
        accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime,
        customerDetailsRepository: CustomerDetailsRepository,
        cardsContentRepository: CardsContentRepository,
        cardLifetime: CardLifetime,
        webTrackerRepository: WebTrackerRepository,
        cardlessProductSwitchMapper: CardlessProductSwitchMapper
    ): CardModel =
        CardModelImpl(
            cardRepository = cardRepository,
            tokenRemappingRepository = tokenRemappingRepository,
            linkedCardsMapper = linkedCardMapper,
            cardActivationMapper = cardActivationMapper,
            setCardPinMapper = cardPinChangeMapper,
            validityChecker = validityChecker,
            deviceRegistrationHandler = deviceRegistrationHandler,
            cardPinEncryptionUtils = cardPinEncryptionUtils,
            accountsBalanceChangeLifetime = accountsBalanceChangeLifetime,
            customerDetailsRepository = customerDetailsRepository,
            cardsContentRepository = cardsContentRepository,
            cardLifetime = cardLifetime,
            webTrackerRepository = webTrackerRepository,
            cardlessProductSwitchMapper = cardlessProductSwitchMapper
        )

    /**
     * The credential use case receives the card model built above and the modernisation flag,
     * passed in the same order as declared.
     */
    @Provides
    fun provideGetCardCredentialsUseCase(
        cardCredentialsRepository: CardCredentialsRepository,
        cardModel: CardModel,
        featureFlag: CardsModernisationApiEnabledFlag
    ): GetCardCredentialsUseCase =
        GetCardCredentialsUseCase(cardCredentialsRepository, cardModel, featureFlag)

    /**
     * The linked card mapper is bound here explicitly with its no-argument constructor.
     */
    @Provides
    fun provideLinkedCardMapper(): LinkedCardsMapper =
        LinkedCardsMapper()

    /**
     * Lock model built from the settings and content repositories plus the card cache lifetime;
     * the locks use case receives it through provideCardLocksUseCase.
     */
    @Provides
    fun providesCardLockModel(
        cardSettingsRepository: CardSettingsRepository,
        cardsContentRepository: CardsContentRepository,
        cardLifetime: CardLifetime
    ): CardLockModel =
        CardLockModelImpl(cardSettingsRepository, cardsContentRepository, cardLifetime)
}
