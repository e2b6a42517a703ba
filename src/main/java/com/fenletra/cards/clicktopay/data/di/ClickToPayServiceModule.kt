/*
 * Supplies three Click to Pay service interfaces to the app-wide Hilt graph. Each one is built by
 * the injected ServiceFactory from an interface class, an environment config and a deployment
 * channel. The main and content services share the Dp2 config and the Retail channel, while the
 * Dhp variant uses its own config with no channel.
 */
package com.fenletra.cards.clicktopay.data.di

import com.fenletra.cards.clicktopay.data.service.ClickToPayContentService
import com.fenletra.cards.clicktopay.data.service.ClickToPayService
import com.fenletra.cards.clicktopay.data.service.ClickToPayServiceDhp
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module which provides the Click to Pay services.
 */
@Module
@InstallIn(SingletonComponent::class)
class ClickToPayServiceModule {

    /**
     * Unscoped, so Dagger calls this again for every injection request rather than reusing one
     * instance.
     */
    @Provides
    fun providesClickToPayService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): ClickToPayService {
        return serviceFactory.create(
            ClickToPayService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    @Provides
    fun providesClickToPayServiceDhp(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): ClickToPayServiceDhp {
        // DeploymentChannel.None goes with the Dhp config, unlike the Retail channel passed for
        // both Dp2 services.
        return serviceFactory.create(
            ClickToPayServiceDhp::class.java,
            environmentConfiguration,
            DeploymentChannel.None
        )
    }

    @Provides
    fun providesClickToPayContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): ClickToPayContentService {
        return serviceFactory.create(
            ClickToPayContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }
}
