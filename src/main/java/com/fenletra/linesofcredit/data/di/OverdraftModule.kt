/*
 * Provides Hilt bindings for overdraft limit reduction: the repository interface maps to its
 * implementation, and the network service is created by the service factory.
 */
package com.fenletra.linesofcredit.data.di

import com.fenletra.linesofcredit.data.api.OverdraftReduceRepository
import com.fenletra.linesofcredit.data.repository.OverdraftReduceRepositoryImpl
import com.fenletra.linesofcredit.data.service.OverdraftService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class OverdraftModule {

    /**
     * Returns the implementation Dagger already built, typed as the interface, with no scope set
     * here.
     */
    @Provides
    fun provideOverdraftLimitReduceRepository(impl: OverdraftReduceRepositoryImpl): OverdraftReduceRepository =
        impl

    /**
     * Uses the same Dp2 configuration and retail channel as the account detail features service.
     */
    @Provides
    fun providesOverdraftService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): OverdraftService =
        serviceFactory.create(
            service = OverdraftService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Retail
        )
}
