/*
 * Supplies PredictedPayService to the Hilt singleton graph by having the injected ServiceFactory
 * build the interface from the Dp2 service configuration on the retail deployment channel.
 */
package com.fenletra.moneymanagement.shared.data.predictedpay.di

import com.fenletra.moneymanagement.shared.data.predictedpay.service.PredictedPayService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PredictedPayModule {

    /**
     * This provider has no scope annotation, so each request for the service calls the factory
     * again.
     */
    @Provides
    fun providePredictedPayService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ) : PredictedPayService =
        serviceFactory.create(
            PredictedPayService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
}
