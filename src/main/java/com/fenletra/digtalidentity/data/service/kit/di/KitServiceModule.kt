/*
 * Hilt module in the singleton component that builds both Kit Retrofit services through
 * ServiceFactory, each from its own environment configuration and deployment channel.
 */
package com.fenletra.digtalidentity.data.service.kit.di

import com.fenletra.digtalidentity.data.service.kit.KitAemService
import com.fenletra.digtalidentity.data.service.kit.KitService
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
object KitServiceModule {

    /**
     * This provider has no scope annotation, so every injection calls the factory again instead of
     * reusing one instance.
     */
    @Provides
    fun provideKitService(serviceFactory: ServiceFactory, environmentConfiguration: ServiceConfigDhp): KitService {
        return serviceFactory.create(KitService::class.java, environmentConfiguration, DeploymentChannel.None)
    }

    /**
     * Uses the Dp2 config and the Retail channel, unlike KitService's Dhp config with
     * DeploymentChannel.None, so the two services come from different configurations.
     */
    @Provides
    fun provideKitAemService(serviceFactory: ServiceFactory, environmentConfiguration: ServiceConfigDp2): KitAemService {
        return serviceFactory.create(
            KitAemService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }
}
