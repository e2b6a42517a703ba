/*
 * Registers in the app-wide Hilt component how each of the three token Retrofit interfaces is
 * built. Each one is paired with its configuration type and deployment channel, and both are
 * passed to ServiceFactory.create. The two Dp2 services share ServiceConfigDp2 and differ only in
 * channel, Innovate versus Retail. The remaining service uses ServiceConfigDhp with
 * DeploymentChannel.None.
 */
package com.fenletra.paymentcredentialmanagement.data.service.di

import com.fenletra.paymentcredentialmanagement.data.service.DhpTokenManagementService
import com.fenletra.paymentcredentialmanagement.data.service.TokenManagementContentService
import com.fenletra.paymentcredentialmanagement.data.service.TokenManagementService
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
internal class TokenManagementServiceModule {
    /**
     * No scope annotation is present, so Dagger calls this provider, and the factory, again for
     * every injection site.
     */
    @Provides
    fun providesTokenManagementService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): TokenManagementService {
        return serviceFactory.create(
            TokenManagementService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Innovate
        )
    }

    /**
     * The Dp2 providers need a bound ServiceConfigDp2, while this one needs a ServiceConfigDhp
     * binding; if either binding is missing, the Dagger graph fails to build.
     */
    @Provides
    fun providesTokenManagementDhpService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): DhpTokenManagementService {
        return serviceFactory.create(
            DhpTokenManagementService::class.java,
            environmentConfiguration,
            DeploymentChannel.None
        )
    }

    @Provides
    fun providesTokenManagementContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): TokenManagementContentService {
        return serviceFactory.create(
            TokenManagementContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }
}
