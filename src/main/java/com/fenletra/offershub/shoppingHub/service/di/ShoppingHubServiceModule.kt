/*
 * Builds both Shopping Hub Retrofit services through the shared ServiceFactory, pairing each
 * interface with its own environment configuration and deployment channel. ShoppingHubService uses
 * the DP2 configuration on the Dp2.Retail channel, while ShoppingHubContentService uses the Helix
 * configuration on the Fol channel.
 */
package com.fenletra.offershub.shoppinghub.service.di

import com.fenletra.offershub.shoppinghub.service.ShoppingHubContentService
import com.fenletra.offershub.shoppinghub.service.ShoppingHubService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.tools.environments.config.ServiceConfigHelix
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides Shopping Hub services.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class ShoppingHubServiceModule {

    /**
     * Unscoped, so each injection point gets a fresh service from the factory; the same holds for
     * the content service below.
     */
    @Provides
    fun provideShoppingHubService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2,
    ): ShoppingHubService {
        return serviceFactory.create(
            ShoppingHubService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    @Provides
    fun providesShoppingHubContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix,
    ): ShoppingHubContentService {
        return serviceFactory.create(
            ShoppingHubContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )
    }
}
