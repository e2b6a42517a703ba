/*
 * Hilt module that supplies the three digital identity Retrofit interfaces, each produced by
 * serviceFactory.create from a configuration plus a deployment channel. None of the providers is
 * scoped, so Dagger runs them again for every injection rather than sharing one instance.
 */
package com.fenletra.digtalidentity.data.service.digiid.di

import com.fenletra.digtalidentity.data.service.digiid.DigitalIdentityAemService
import com.fenletra.digtalidentity.data.service.digiid.DigitalIdentityPartnerService
import com.fenletra.digtalidentity.data.service.digiid.DigitalIdentityService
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
internal object DigitalIdentityServiceModule {

    /**
     * Shares ServiceConfigDp2 and DeploymentChannel.Dp2.Retail with the content service provider
     * below, so both are created against the same environment settings.
     */
    @Provides
    fun provideDigitalIdentityService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): DigitalIdentityService {
        return serviceFactory.create(
            service = DigitalIdentityService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Retail
        )
    }

    @Provides
    fun provideDigitalIdentityAemService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): DigitalIdentityAemService {
        return serviceFactory.create(
            service = DigitalIdentityAemService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Retail
        )
    }

    /**
     * Unlike the providers above, this one depends on ServiceConfigDhp and passes
     * DeploymentChannel.None. Changing either argument changes how the factory builds the partner
     * lookup service.
     */
    @Provides
    fun provideDigitalIdentityPartnerService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): DigitalIdentityPartnerService {
        return serviceFactory.create(
            service = DigitalIdentityPartnerService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.None
        )
    }
}
