/*
 * Registers with Hilt, in the singleton component, a client for the cycle settings HTTP service
 * built by the service factory for the Dp2 retail deployment channel.
 */
package com.fenletra.moneymanagement.shared.data.cyclesettings.di

import com.fenletra.moneymanagement.shared.data.cyclesettings.service.CycleSettingsService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides the services used by the cycle settings data layer.
 */
@Module
@InstallIn(SingletonComponent::class)
class CycleSettingsModule {

    /**
     * No scope annotation is present, so Dagger calls this for each injection, and serviceFactory
     * is asked again every time.
     */
    @Provides
    fun provideCycleSettingsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ) = serviceFactory.create(
        service = CycleSettingsService::class.java,
        configuration = environmentConfiguration,
        deploymentChannel = DeploymentChannel.Dp2.Retail
    )
}
