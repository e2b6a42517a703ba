/*
 * Creates the daily-limits service client by handing its Java class, the ServiceConfigDhp
 * configuration and DeploymentChannel.None to ServiceFactory.create.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.data.di

import com.fenletra.paymentpreferences.paymentdailylimits.data.services.PaymentDailyLimitsService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class PaymentDailyLimitsServiceModule {

    /**
     * The returned instance comes wholly from serviceFactory. This module chooses only the
     * configuration and the deployment channel, so changing either changes how every injected
     * service is built.
     */
    @Provides
    fun providePaymentDailyLimitsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp,
    ): PaymentDailyLimitsService =
        serviceFactory.create(
            service = PaymentDailyLimitsService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.None
        )
}
