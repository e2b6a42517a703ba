/*
 * Declares the status tracker's Hilt bindings in the singleton component. The service comes from
 * ServiceFactory using the Dp2 configuration, and the repository implementation wraps that
 * service. Neither provider is scoped, so each injection request runs its provider again.
 */
package com.fenletra.creditcard.appstatustracker.data.di

import com.fenletra.creditcard.appstatustracker.data.repository.StatusTrackerRepository
import com.fenletra.creditcard.appstatustracker.data.repository.StatusTrackerRepositoryImpl
import com.fenletra.creditcard.appstatustracker.data.service.StatusTrackerService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class StatusTrackerDataModule {

    /**
     * Because this provider is unscoped, every injection builds a new repository around whatever
     * service instance Dagger supplies.
     */
    @Provides
    fun bindStatusTrackerRepository(statusTrackerService: StatusTrackerService): StatusTrackerRepository =
        StatusTrackerRepositoryImpl(statusTrackerService)

    /**
     * Hands the service interface, the Dp2 configuration and the Dp2 Digital channel to the
     * factory, which decides what to build from them.
     */
    @Provides
    fun provideStatusTrackerService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2,
    ): StatusTrackerService = serviceFactory.create(
        StatusTrackerService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Digital,
    )
}
