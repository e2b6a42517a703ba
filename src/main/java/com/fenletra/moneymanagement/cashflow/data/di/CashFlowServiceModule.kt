package com.fenletra.moneymanagement.cashflow.data.di

import com.fenletra.moneymanagement.cashflow.data.service.CashFlowService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides the service used by the cash flow data layer.
 */
@Module
@InstallIn(SingletonComponent::class)
class CashFlowServiceModule {

    /**
     * Builds the service against the Dp2 innovate channel, as its endpoints all sit under
     * "innovate/cashflow".
     */
    @Provides
    fun provideCashFlowService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): CashFlowService = serviceFactory.create(
        service = CashFlowService::class.java,
        configuration = environmentConfiguration,
        deploymentChannel = DeploymentChannel.Dp2.Innovate
    )
}
