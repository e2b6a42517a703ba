/*
 * Supplies both Retrofit services to Hilt by passing each interface to ServiceFactory with its own
 * configuration and deployment channel. Neither provider has a scope annotation, so the factory is
 * called again for every injection.
 */
package com.fenletra.registertrip.data.service.di

import com.fenletra.registertrip.data.service.RegisterTripInsuranceService
import com.fenletra.registertrip.data.service.RegisterTripService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.tools.environments.config.ServiceConfigHelix
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class RegisterTripServiceModule {

    /**
     * The insurance service pairs ServiceConfigDp2 with the Dp2.Innovate channel, and its relative
     * endpoint path resolves against whatever base URL that setup yields.
     */
    @Provides
    fun provideRegisterTripInsuranceService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): RegisterTripInsuranceService = serviceFactory.create(
        RegisterTripInsuranceService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Innovate
    )

    /**
     * The trip service instead pairs ServiceConfigHelix with DeploymentChannel.Fol, and its paths
     * start from the host root.
     */
    @Provides
    fun provideRegisterTripService(
            serviceFactory: ServiceFactory,
            environmentConfiguration: ServiceConfigHelix
    ): RegisterTripService = serviceFactory.create(
            RegisterTripService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
    )
}
