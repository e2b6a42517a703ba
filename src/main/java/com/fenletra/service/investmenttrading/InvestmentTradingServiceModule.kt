/*
 * Hilt module in the singleton component that builds six Retrofit services through ServiceFactory,
 * including the two questionnaire services from another package. Each provider pairs an interface
 * with a configuration type and a deployment channel. The trading, order and questionnaire
 * services use ServiceConfigDpBaas with no channel. The trading content service uses
 * ServiceConfigHelix with the Fol channel. The questionnaire and order-pad content services use
 * ServiceConfigDp2 with the Dp2 retail channel.
 */
package com.fenletra.service.investmenttrading

import com.fenletra.service.investmentquestionnaire.InvestmentQuestionnaireContentService
import com.fenletra.service.investmentquestionnaire.InvestmentQuestionnaireService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.tools.environments.config.ServiceConfigDpBaas
import com.fenletra.tools.environments.config.ServiceConfigHelix
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class InvestmentTradingServiceModule {

    /**
     * No provider here has a scope annotation, so Hilt calls each one per injection instead of
     * sharing one instance.
     */
    @Provides
    fun provideInvestmentTradingService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDpBaas
    ): InvestmentTradingService =
        serviceFactory.create(
            service = InvestmentTradingService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.None,
        )

    /**
     * This is the only provider here that uses ServiceConfigHelix and DeploymentChannel.Fol.
     */
    @Provides
    fun provideInvestmentTradingContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): InvestmentTradingContentService =
        serviceFactory.create(
            service = InvestmentTradingContentService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Fol
        )

    /**
     * This is the only provider here built with createWithRetryDisable instead of create, and it
     * is used for the market-order service.
     */
    @Provides
    fun provideInvestmentTradingOrderService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDpBaas
    ): InvestmentTradingOrderService =
        serviceFactory.createWithRetryDisable(
            service = InvestmentTradingOrderService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.None,
        )

    @Provides
    fun provideInvestmentQuestionnaireService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDpBaas
    ): InvestmentQuestionnaireService =
        serviceFactory.create(
            service = InvestmentQuestionnaireService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.None,
        )

    /**
     * The Dp2 configuration and retail channel match the content service in the statements module,
     * which posts to the same retail content path.
     */
    @Provides
    fun provideInvestmentQuestionnaireContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): InvestmentQuestionnaireContentService =
        serviceFactory.create(
            service = InvestmentQuestionnaireContentService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Retail
        )

    @Provides
    fun provideOrderPadProxyContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): OrderPadProxyContentService =
        serviceFactory.create(
            service = OrderPadProxyContentService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Retail
        )
}
