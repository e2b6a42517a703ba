/*
 * Provides HamletService, created by the shared ServiceFactory from the ServiceConfigDhp
 * environment configuration with DeploymentChannel.None.
 */
package com.fenletra.hamlet.data.di

import com.fenletra.hamlet.data.service.HamletService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class HamletServiceModule {

    /**
     * The provider has no scope annotation, so Dagger calls it again for each injection that needs
     * the service.
     */
    @Provides
    fun provideHamletService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp,
    ): HamletService = serviceFactory.create(
        HamletService::class.java,
        environmentConfiguration,
        DeploymentChannel.None,
    )
}
