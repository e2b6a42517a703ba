/*
 * Hilt module in the singleton component that builds both digital wallet service clients through
 * the shared ServiceFactory. Each provider pairs one service interface with its own configuration
 * type and deployment channel, so the two clients can point at different backends.
 */
package com.fenletra.digitalwallet.tapandpay.data.service.di

import com.fenletra.digitalwallet.tapandpay.data.service.DigitalWalletDhpService
import com.fenletra.digitalwallet.tapandpay.data.service.DigitalWalletService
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
class DigitalWalletServiceModule {
    /**
     * The DHP client takes ServiceConfigDhp and DeploymentChannel.None, so it is built without a
     * Dp2 channel.
     */
    @Provides
    fun provideDigitalWalletDhpService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp,
    ): DigitalWalletDhpService {
        return serviceFactory.create(
            service = DigitalWalletDhpService::class.java,
            configuration = environmentConfiguration,
            DeploymentChannel.None,
        )
    }

    /**
     * Unscoped, so Dagger calls this and the factory again for every injection that asks for
     * DigitalWalletService; it is built from ServiceConfigDp2 on the Dp2.Innovate channel.
     */
    @Provides
    fun provideDigitalWalletService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2,
    ): DigitalWalletService {
        return serviceFactory.create(
            service = DigitalWalletService::class.java,
            configuration = environmentConfiguration,
            DeploymentChannel.Dp2.Innovate,
        )
    }
}
