/*
 * Provides a CardSettingsRepository through Hilt by taking its services, cache, document provider,
 * result handler and hash model from the singleton graph and passing them to the constructor. The
 * web tracker repository itself is not handed over; only the ID that getWebTrackerId returns at
 * provision time is.
 */
package com.fenletra.repository.cards.di

import com.fenletra.digitalplatform.services.cardsettings.CardActivationService
import com.fenletra.digitalplatform.services.cardsettings.CardSettingsService as DpCardSettingsService
import com.fenletra.digitalplatform.services.cardslimits.CardLimitsService
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.helix.services.cards.CardsService
import com.fenletra.helix.services.cardsettings.CardMaintenanceService
import com.fenletra.helix.services.cardsettings.CardSettingsService
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.data.file.document.Base64ToFileProvider
import com.fenletra.netbank.feature.cards.CardsCache
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.repository.TokenRemappingServiceManager
import com.fenletra.repository.cards.CardSettingsRepository
import com.fenletra.repository.cards.CustomerInfoWrapperContract
import com.fenletra.travelmoneycard.data.api.TMCHashModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so these bindings can be injected anywhere in the application
 * graph. The provider has no scope annotation, so each injection point can receive a newly built
 * repository.
 */
@Module
@InstallIn(SingletonComponent::class)
class CardsRepositoryModule {

    /**
     * Arguments are passed by position, so any reordering of the CardSettingsRepository
     * constructor parameters needs a matching change here. getWebTrackerId is called once per
     * provision, so each repository receives the ID that was current when it was built.
     */
    @Provides
    fun provideCardSettingsRepository(
        cardSettingsService: CardSettingsService,
        dpCardSettingsService: DpCardSettingsService,
        cardMaintenanceService: CardMaintenanceService,
        cardsService: CardsService,
        tokenRemappingServiceManager: TokenRemappingServiceManager,
        webTrackerRepository: WebTrackerRepository,
        customerInfo: CustomerInfoWrapperContract,
        cardLimitsService: CardLimitsService,
        cardActivationService: CardActivationService,
        cardsCache: CardsCache,
        documentProvider: Base64ToFileProvider,
        dpRetrofitResultHandler: DpRetrofitResultHandler,
        tmcHashModel: TMCHashModel
    ): CardSettingsRepository =
        CardSettingsRepository(
            cardSettingsService,
            dpCardSettingsService,
            cardMaintenanceService,
            cardsService,
            tokenRemappingServiceManager,
            webTrackerRepository.getWebTrackerId(),
            customerInfo,
            cardLimitsService,
            cardActivationService,
            cardsCache,
            documentProvider,
            dpRetrofitResultHandler,
            tmcHashModel
        )
}
