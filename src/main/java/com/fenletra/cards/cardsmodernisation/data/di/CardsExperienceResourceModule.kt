/*
 * Supplies the cards network service clients and the CardsCache to the app's singleton component.
 * Each service comes from ServiceFactory.create with the same ServiceConfigDhp and
 * DeploymentChannel.None; the calls differ only in the interface class passed. None of these
 * methods has a scope annotation, so Dagger calls a method each time its type is injected.
 */
package com.fenletra.cards.cardsmodernisation.data.di

import com.fenletra.cards.cardsmodernisation.data.cache.CardsCache
import com.fenletra.cards.cardsmodernisation.data.services.CardsExperienceService
import com.fenletra.cards.cardsmodernisation.data.services.activation.CardActivationService
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.CardSettingsService
import com.fenletra.cards.cardsmodernisation.dataapi.cardvisual.CardVisualService
import com.fenletra.cards.cardsmodernisation.dataapi.credentials.CardCredentialsService
import com.fenletra.cards.cardsmodernisation.dataapi.locks.CardLocksService
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.CardLifetime
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import dagger.Module
import dagger.Provides

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class CardsExperienceResourceModule {

    @Provides
    fun providesCardsExperienceService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): CardsExperienceService {
        // A new service interface follows this same call shape, passing its own class.
        return serviceFactory.create(CardsExperienceService::class.java, environmentConfiguration, DeploymentChannel.None)
    }

    @Provides
    fun provideCardActivationService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): CardActivationService {
        return serviceFactory.create(CardActivationService::class.java, environmentConfiguration, DeploymentChannel.None)
    }

    @Provides
    fun provideCardVisualService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): CardVisualService {
        return serviceFactory.create(CardVisualService::class.java, environmentConfiguration, DeploymentChannel.None)
    }

    @Provides
    fun provideCardCredentialsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): CardCredentialsService {
        return serviceFactory.create(CardCredentialsService::class.java, environmentConfiguration, DeploymentChannel.None)
    }

    @Provides
    fun provideCardLocksService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): CardLocksService {
        return serviceFactory.create(CardLocksService::class.java, environmentConfiguration, DeploymentChannel.None)
    }

    @Provides
    fun provideCardSettingsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): CardSettingsService {
        return serviceFactory.create(CardSettingsService::class.java, environmentConfiguration, DeploymentChannel.None)
    }

    /**
     * The cache gets the application-wide coroutine scope and a CardLifetime, and passes both to
     * its Cache base class. With no scope annotation, each injection site gets a separate
     * CardsCache instance.
     */
    @Provides
    fun provideCardsCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        cardsCacheLifetime: CardLifetime
    ): CardsCache {
        return CardsCache(appScope, cardsCacheLifetime)
    }

}
