/*
 * Provides the app-wide dependency graph with a NameCheckConfirmationService. It is built by
 * passing the service interface, the injected ServiceConfigDhp and DeploymentChannel.None to
 * ServiceFactory.
 */
package com.fenletra.netbank.payments.data.di

import com.fenletra.netbank.payments.data.service.NameCheckConfirmationService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class NameCheckConfirmationServiceModule {

    /**
     * The method has no scope annotation, so Dagger calls it again for each injection point
     * instead of reusing one instance.
     */
    @Provides
    fun provideNameCheckConfirmationService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): NameCheckConfirmationService {
        return serviceFactory.create(
            NameCheckConfirmationService::class.java,
            environmentConfiguration,
            DeploymentChannel.None
        )
    }

}
