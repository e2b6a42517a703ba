/*
 * Hilt module in the singleton component that builds both carousel Retrofit services through the
 * shared ServiceFactory. Each service gets its own environment config and deployment channel.
 */
package com.fenletra.cards.carousel.data.services

import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.tools.environments.config.ServiceConfigHelix
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CardsCarouselServiceModule {

    /**
     * The provider has no scope annotation, so Hilt calls it on every injection. The content
     * service pairs the Dp2 config with the Dp2 retail channel.
     */
    @Provides
    fun providesCardsCarouselContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): CardsCarouselContentService {
        return serviceFactory.create(
            CardsCarouselContentService::class.java,
            environmentConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Retail
        )
    }

    /**
     * The Helix service pairs the Helix config with the Fol channel instead.
     */
    @Provides
    fun providesCarouselCardsHelixServices(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): CarouselCardsHelixServices {
        return serviceFactory.create(
            CarouselCardsHelixServices::class.java,
            environmentConfiguration,
            deploymentChannel = DeploymentChannel.Fol
        )
    }
}
