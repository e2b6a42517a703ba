/*
 * Binds two token-remapping service interfaces for Hilt, each built by the shared ServiceFactory
 * from its own environment configuration type. The two providers differ only in the interface
 * created, the config class passed and the deployment channel.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.di

import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.DhpTokenRemappingService
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.TokenRemappingService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class TokenRemappingServiceModule {

    /**
     * Pairs DhpTokenRemappingService with ServiceConfigDhp and passes DeploymentChannel.None,
     * unlike the Dp2 binding below, which names a specific channel.
     */
    @Provides
    fun provideTokenRemappingDhpService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): DhpTokenRemappingService =
        serviceFactory.create(
            DhpTokenRemappingService::class.java, environmentConfiguration, DeploymentChannel.None
        )

    /**
     * The created object is bound to the TokenRemappingService type itself, using ServiceConfigDp2
     * and the Dp2 Innovate channel. Neither provider is scoped, so each request calls the factory
     * again.
     */
    @Provides
    fun provideTokenRemappingDp2Service(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): TokenRemappingService =
        serviceFactory.create(
            TokenRemappingService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Innovate
        )
}
