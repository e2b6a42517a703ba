/*
 * Builds the two overseas payments network service interfaces through the shared ServiceFactory,
 * each from a different environment configuration. The content service uses the Dp2 configuration
 * with the Dp2 Retail deployment channel, while the main service uses the Dhp configuration with
 * no deployment channel.
 */
package com.fenletra.overseaspayments.data.di

import com.fenletra.overseaspayments.data.service.OverseasPaymentsContentService
import com.fenletra.overseaspayments.data.service.OverseasPaymentsService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class OverseasPaymentsServiceModule {

    /**
     * Unscoped, so the factory creates a new content service object on every injection.
     */
    @Provides
    fun providesOverseasPaymentsContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): OverseasPaymentsContentService {

        return serviceFactory.create(
            OverseasPaymentsContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    @Provides
    fun providesOverseasPaymentsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): OverseasPaymentsService {

        // Same factory call as the content service, differing only in the configuration type and
        // the deployment channel passed.
        return serviceFactory.create(
            OverseasPaymentsService::class.java,
            environmentConfiguration,
            DeploymentChannel.None
        )
    }
}
