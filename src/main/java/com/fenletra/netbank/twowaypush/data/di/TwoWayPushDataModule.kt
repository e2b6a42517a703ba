/*
 * Hilt module in the singleton component that supplies the two two-way push service interfaces.
 * Each one is built by the shared ServiceFactory from its own environment configuration and
 * deployment channel. The fraud response service uses the Dp2 configuration with the Innovate
 * channel. The content service uses the Helix configuration with the Fol channel.
 */
package com.fenletra.netbank.twowaypush.data.di

import com.fenletra.netbank.twowaypush.data.service.DigitalFraudResponseService
import com.fenletra.netbank.twowaypush.data.service.TwoWayPushContentService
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
internal class TwoWayPushDataModule {

    /**
     * With no scope annotation, each injection asks the factory for a new instance.
     */
    @Provides
    fun provideDigitalFraudResponseService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): DigitalFraudResponseService {
        return serviceFactory.create(
            service = DigitalFraudResponseService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Innovate
        )
    }

    @Provides
    fun providesTwoWayPushContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): TwoWayPushContentService {
        return serviceFactory.create(
            service = TwoWayPushContentService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Fol
        )
    }

}
