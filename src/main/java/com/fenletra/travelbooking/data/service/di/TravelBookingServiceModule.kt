/*
 * Provides TravelBookingService to Hilt's singleton component by having the injected
 * ServiceFactory build it from the ServiceConfigDp2 configuration on the
 * DeploymentChannel.Dp2.Digital channel.
 */
package com.fenletra.travelbooking.data.service.di

import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.travelbooking.data.service.TravelBookingService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class TravelBookingServiceModule {

    /**
     * The provider has no scope annotation, so Dagger may run it again for each injection and
     * build a new service instance each time.
     */
    @Provides
    fun provideTravelBookingService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): TravelBookingService = serviceFactory.create(
        TravelBookingService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Digital
    )
}
