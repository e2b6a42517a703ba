/*
 * Hilt module that provides the three origination Retrofit services in the singleton component.
 * ServiceFactory builds each one from its interface class, an environment config and a deployment
 * channel. The content and consent services both use the Dp2 config and differ only in channel,
 * Retail versus Digital. The core origination service uses the DpBaas config with no channel.
 */
package com.fenletra.service.investmenttradingorigination

import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.tools.environments.config.ServiceConfigDpBaas
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The providers carry no scope annotation, so Hilt calls them again on each injection.
 */
@Module
@InstallIn(SingletonComponent::class)
class InvestmentTradingOriginationServiceModule {

    /**
     * Content service: Dp2 config on the retail channel, as the tree's other content services.
     */
    @Provides
    fun provideInvestmentTradingOriginationAemService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): InvestmentTradingOriginationAemService =
        serviceFactory.create(
            service = InvestmentTradingOriginationAemService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Retail
        )

    /**
     * DeploymentChannel.None, unlike the two Dp2 providers, which each name a channel.
     */
    @Provides
    fun provideInvestmentTradingOriginationService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDpBaas
    ): InvestmentTradingOriginationService =
        serviceFactory.create(
            service = InvestmentTradingOriginationService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.None,
        )

    /**
     * Same Dp2 config as the content service, but on the Digital channel.
     */
    @Provides
    fun provideInvestmentTradingOriginationDigitalService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): InvestmentTradingOriginationDigitalService =
        serviceFactory.create(
            service = InvestmentTradingOriginationDigitalService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Digital
        )
}
