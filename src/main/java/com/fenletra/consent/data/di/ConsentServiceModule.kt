/*
 * Hilt supplies two network service interfaces, each built by the injected ServiceFactory from an
 * interface class, an environment configuration and a deployment channel. ConsentService pairs the
 * Dhp configuration with no channel, while ContentService pairs the Dp2 configuration with the
 * retail channel.
 */
package com.fenletra.consent.data.di

import com.fenletra.consent.data.service.ConsentService
import com.fenletra.consent.data.service.ContentService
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
public object ConsentServiceModule {
    /**
     * These methods carry no scope annotation, so Hilt calls serviceFactory.create again at every
     * injection point.
     */
    @Provides
    public fun provideConsentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): ConsentService = serviceFactory.create(
        ConsentService::class.java,
        environmentConfiguration,
        DeploymentChannel.None
    )

    @Provides
    public fun provideKitContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): ContentService = serviceFactory.create(
        ContentService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )
}
