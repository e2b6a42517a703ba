/*
 * A Dagger module installed in the singleton component that builds both notification service
 * interfaces through ServiceFactory.create. Each one is paired with its own config type and
 * deployment channel.
 */
package com.fenletra.netbank.notificationfeed.data.di

import com.fenletra.netbank.notificationfeed.data.api.service.MyNotificationService
import com.fenletra.netbank.notificationfeed.data.service.BankMessagesService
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
class InboxServiceModule {
    /**
     * Has no scope annotation, so Dagger calls this again for every injection of
     * BankMessagesService. ServiceConfigDhp and DeploymentChannel.None are passed through as they
     * are.
     */
    @Provides
    fun provideBankMessageService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): BankMessagesService =
        serviceFactory.create(BankMessagesService::class.java, environmentConfiguration, DeploymentChannel.None)

    /**
     * Pairs the Dp2 config with the Dp2.Innovate channel, and every path in MyNotificationService
     * begins with innovate.
     */
    @Provides
    fun provideMyNotificationsService(
        serviceFactory: ServiceFactory,
        serviceConfiguration: ServiceConfigDp2,
    ): MyNotificationService =
        serviceFactory.create(
            service = MyNotificationService::class.java,
            configuration = serviceConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Innovate,
        )
}
