/*
 * Supplies the data layer's applications service and repository to the app-wide Hilt graph. The
 * shared ServiceFactory builds the service from the injected ServiceConfigDp2 and the
 * DeploymentChannel.Dp2.Digital channel. The repository then wraps that service, so anything that
 * injects ApplicationsRepository reaches the backend through this chain.
 */
package com.fenletra.creditcard.myapplications.data.di

import com.fenletra.creditcard.myapplications.data.repository.ApplicationsRepository
import com.fenletra.creditcard.myapplications.data.repository.ApplicationsRepositoryImpl
import com.fenletra.creditcard.myapplications.data.service.ApplicationsService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ApplicationsDataModule {

    /**
     * Neither provider has a scope annotation, so Hilt runs it again for each injection point that
     * asks for the type.
     */
    @Provides
    fun provideApplicationsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): ApplicationsService = serviceFactory.create(
        ApplicationsService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Digital
    )

    @Provides
    fun provideApplicationsRepository(
        applicationsService: ApplicationsService
    ): ApplicationsRepository = ApplicationsRepositoryImpl(applicationsService)
}
