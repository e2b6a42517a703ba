/*
 * Provides DynamicEntryPointService to the application-wide Hilt graph by having ServiceFactory
 * build it from the injected ServiceConfigDp2. The method has no scope annotation, so Dagger calls
 * it again for each injection site.
 */
package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.di

import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.service.DynamicEntryPointService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DynamicEntryPointModule {

    @Provides
    fun provideDynamicEntryPointService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): DynamicEntryPointService {
        // The channel is fixed to Dp2 Retail for every build.
        return serviceFactory.create(
            DynamicEntryPointService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }
}
