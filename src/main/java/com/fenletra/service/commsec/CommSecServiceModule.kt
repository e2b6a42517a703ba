/*
 * Hilt module in the singleton component that builds the three CommSec Retrofit interfaces through
 * ServiceFactory. Each interface is paired with its own configuration type and deployment channel.
 * The provider methods carry no scope annotation, so Hilt calls the factory again for every
 * injection.
 */
package com.fenletra.service.commsec

import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.tools.environments.config.ServiceConfigDpBaas
import com.fenletra.tools.environments.config.ServiceConfigHelix
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CommSecServiceModule {
    /**
     * Uses the Dp2 configuration on the Dp2.Retail channel, the same pairing as
     * InvestmentNotificationContentService.
     */
    @Provides
    fun provideCommSecService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2,
    ): CommSecService {
        return serviceFactory.create(
            service = CommSecService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Retail,
        )
    }

    /**
     * Uses the Helix configuration with the Fol channel, which is where the absolute GET_CONTENT
     * path is resolved.
     */
    @Provides
    fun provideCommSecContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix,
    ): CommSecContentService {
        return serviceFactory.create(
            service = CommSecContentService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Fol,
        )
    }

    /**
     * Uses the DpBaas configuration with DeploymentChannel.None.
     */
    @Provides
    fun provideCommSecBaasService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDpBaas,
    ): CommSecBaasService {
        return serviceFactory.create(
            service = CommSecBaasService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.None,
        )
    }
}
