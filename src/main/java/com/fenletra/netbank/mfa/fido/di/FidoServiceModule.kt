/*
 * Supplies FidoService by asking ServiceFactory to create an implementation of that interface from
 * the injected ServiceConfigDp2.
 */
package com.fenletra.netbank.mfa.fido.di

import com.fenletra.netbank.mfa.fido.service.FidoService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@InstallIn(SingletonComponent::class)
@Module class FidoServiceModule {
    @Provides fun provideFidoService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): FidoService {
        // The channel argument is fixed to Dp2 Retail, so this provider never selects another
        // deployment channel.
        return serviceFactory.create(
            FidoService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }
}
