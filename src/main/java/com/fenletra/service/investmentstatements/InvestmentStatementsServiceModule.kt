/*
 * Hilt module in the singleton component that builds both statements services through
 * ServiceFactory. Each provider pairs its interface with a different configuration and deployment
 * channel. The document service uses ServiceConfigDhp with no channel, and the content service
 * uses ServiceConfigDp2 with the Dp2 retail channel.
 */
package com.fenletra.service.investmentstatements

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
class InvestmentStatementsServiceModule {

    /**
     * Carries no scope annotation, so Hilt calls this for each injection rather than caching one
     * instance.
     */
    @Provides
    fun provideInvestmentStatementsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): InvestmentStatementsService =
        serviceFactory.create(
            service = InvestmentStatementsService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.None,
        )

    @Provides
    fun provideInvestmentStatementsContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): InvestmentStatementsContentService =
        serviceFactory.create(
            service = InvestmentStatementsContentService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Retail
        )
}
