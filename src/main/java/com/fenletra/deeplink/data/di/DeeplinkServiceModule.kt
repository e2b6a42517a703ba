package com.fenletra.deeplink.data.di

import com.fenletra.deeplink.data.service.ForcedExternalLinkService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigHelix
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Builds the forced external link service from the Helix configuration.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class DeeplinkServiceModule {

    /**
     * Provide [ForcedExternalLinkService]
     * @param serviceFactory: Factory to decide which service to create based on the environment passed in
     * @param environmentConfiguration: Configuration that defines the service
     */
    @Provides
    fun provideForcedExternalLinkService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): ForcedExternalLinkService {
        // The channel is fixed to Fol here, unlike the app link map service, so the two services
        // can resolve to different hosts.
        return serviceFactory.create(
            service = ForcedExternalLinkService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Fol
        )
    }
}
