/*
 * Provides the two contact-details Retrofit services through ServiceFactory. The contact-details
 * API is built with the Dhp config and no deployment channel. The content service uses the Dp2
 * config on the retail channel. Both providers are unscoped, so each injection gets a newly
 * created service.
 */
package com.fenletra.profile.service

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
class ContactDetailsServiceModule {

    @Provides
    fun provideCustomerDetailsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): ContactDetailsService {
        return serviceFactory.create(
            ContactDetailsService::class.java,
            environmentConfiguration,
            DeploymentChannel.None
        )
    }

    @Provides
    fun provideCustomerDetailsEntryPointsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): ContactDetailsEntryPointsService {
        return serviceFactory.create(
            ContactDetailsEntryPointsService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }
}
