package com.fenletra.offershub.rewardsandoffers.data.service.di

import com.fenletra.offershub.rewardsandoffers.data.service.RewardsAndOffersContentService
import com.fenletra.offershub.rewardsandoffers.data.service.RewardsAndOffersService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.tools.environments.config.ServiceConfigHelix
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This module contains services required for shopping enhancements e.g. contentService, offers service, etc.
 *
 */
@Module
@InstallIn(SingletonComponent::class)
internal class RewardsAndOffersServiceModule {

    /**
     * This function provides the content service for rewards and offers.
     *
     * @param serviceFactory                A factory to make services.
     * @param environmentConfiguration      The environment configuration to be used when looking up
     *                                      the api endpoints of the service.
     *
     * @return The provided content service.
     */
    @Provides
    fun providesRewardsAndOffersContentService(
        serviceFactory: ServiceFactory,
        @ContentServiceConfiguration
        environmentConfiguration: ServiceConfigHelix
    ): RewardsAndOffersContentService {

        // The content service uses the Helix configuration with the Fol channel; the two annotated
        // configurations must not be swapped, or endpoints resolve against the wrong host.
        return serviceFactory.create(
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Fol,
            service = RewardsAndOffersContentService::class.java
        )
    }

    /**
     * Provides the offers service against the Dp2 Retail channel, using the configuration
     * qualified by RewardsAndOffersServiceConfiguration. Every relative path in
     * RewardsAndOffersService resolves against this base.
     */
    @Provides
    fun providesRewardsAndOffersService(
        serviceFactory: ServiceFactory,
        @RewardsAndOffersServiceConfiguration
        environmentConfiguration: ServiceConfigDp2
    ): RewardsAndOffersService {

        return serviceFactory.create(
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Retail,
            service = RewardsAndOffersService::class.java
        )
    }

    /**
     * The content service's configuration is the app's Helix configuration.
     */
    @Provides
    @ContentServiceConfiguration
    fun provideContentServiceConfiguration(configuration: ServiceConfigHelix): ServiceConfigHelix = configuration

    /**
     * The offers service's configuration is the app's Dp2 configuration.
     */
    @Provides
    @RewardsAndOffersServiceConfiguration
    fun provideRewardsAndOffersServiceConfiguration(configuration: ServiceConfigDp2): ServiceConfigDp2 = configuration
}
