/*
 * Supplies the tokenisation and provisioning-setting service interfaces to the app-wide Hilt
 * graph. Each provider passes three things to ServiceFactory.create and returns what it builds:
 * the requested interface class, an injected service configuration and a DeploymentChannel. The
 * configuration type picks the settings behind each service: ServiceConfigDhp for both Dhp
 * services, ServiceConfigDp2 for the two Dp2-channel services and ServiceConfigHelix for the
 * content service.
 */
package com.fenletra.netbank.data.tokenisation.service.di

import com.fenletra.netbank.data.tokenisation.service.DhpProvisioningSettingService
import com.fenletra.netbank.data.tokenisation.service.DhpTokenisationService
import com.fenletra.netbank.data.tokenisation.service.ProvisioningSettingService
import com.fenletra.netbank.data.tokenisation.service.TokenisationContentService
import com.fenletra.netbank.data.tokenisation.service.TokenisationService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.tools.environments.config.ServiceConfigHelix
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

/**
 * No provider carries a scope annotation, so Dagger calls the provider again for each injection
 * rather than sharing one instance, even though the module is installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
class TokenisationServiceModule {
    @Provides
    fun providesDhpProvisioningSettingService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): DhpProvisioningSettingService =
        serviceFactory.create(
            DhpProvisioningSettingService::class.java,
            environmentConfiguration,
            DeploymentChannel.None
        )

    /**
     * Uses the Dp2 configuration with the Retail channel, while providesTokenisationService pairs
     * the same configuration with Innovate, so the two services differ only by channel.
     */
    @Provides
    fun providesProvisioningSettingService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): ProvisioningSettingService =
        serviceFactory.create(
            ProvisioningSettingService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )

    /**
     * The content service is the only one built from the Helix configuration, and it uses the Fol
     * channel.
     */
    @Provides
    fun providesTokenisationContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): TokenisationContentService =
        serviceFactory.create(
            TokenisationContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Fol
        )

    @Provides
    fun providesTokenisationDhpService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): DhpTokenisationService =
        serviceFactory.create(
            DhpTokenisationService::class.java,
            environmentConfiguration,
            DeploymentChannel.None
        )

    @Provides
    fun providesTokenisationService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): TokenisationService =
        serviceFactory.create(
            TokenisationService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Innovate
        )
}
