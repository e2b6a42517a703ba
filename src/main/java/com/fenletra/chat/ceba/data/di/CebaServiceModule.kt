/*
 * Hilt module in the singleton component. It provides EngagementIdContentService by asking
 * ServiceFactory to build it from the injected ServiceConfigDp2 and the Dp2 retail deployment
 * channel. The provider has no scope, so each injection calls the factory again.
 */
package com.fenletra.chat.ceba.data.di

import com.fenletra.chat.ceba.data.services.EngagementIdContentService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CebaServiceModule {

    @Provides
    fun provideEngagementIdContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): EngagementIdContentService {
        return serviceFactory.create(
            EngagementIdContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }
}
