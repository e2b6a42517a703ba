/*
 * Hilt module that builds the two investment-notification interfaces through ServiceFactory. Each
 * provider pairs its interface with a configuration type and deployment channel. The providers are
 * unscoped, so each injection gets a freshly created instance.
 */
package com.fenletra.service.investmentnotification

import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.tools.environments.config.ServiceConfigDpBaas
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class InvestmentNotificationServiceModule {
    /**
     * Uses DpBaas with DeploymentChannel.None, the same pairing as CommSecBaasService.
     */
    @Provides
    fun provideInvestingNotificationsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDpBaas,
    ): InvestmentNotificationService {
        return serviceFactory.create(
            service = InvestmentNotificationService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.None,
        )
    }

    /**
     * Uses Dp2 with Dp2.Retail, matching CommSecService, whose content calls share this
     * interface's path.
     */
    @Provides
    fun provideInvestingNotificationsContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2,
    ): InvestmentNotificationContentService {
        return serviceFactory.create(
            service = InvestmentNotificationContentService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Retail,
        )
    }
}
