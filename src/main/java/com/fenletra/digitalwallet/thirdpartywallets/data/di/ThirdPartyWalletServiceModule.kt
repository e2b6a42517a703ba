/*
 * Wires the activate-token network layer into the app-wide Hilt singleton component. Each of the
 * two service interfaces is built by ServiceFactory from its own configuration and deployment
 * channel. Both are then handed, with the migration flag, to the manager that the rest of the
 * feature injects. Nothing here is scoped, so Dagger runs these methods again for every injection
 * point that asks.
 */
package com.fenletra.digitalwallet.thirdpartywallets.data.di

import com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag
import com.fenletra.digitalwallet.thirdpartywallets.data.respository.ActivateTokenServiceManagerImpl
import com.fenletra.digitalwallet.thirdpartywallets.data.service.ActivateTokenService
import com.fenletra.digitalwallet.thirdpartywallets.data.service.DhpActivateTokenService
import com.fenletra.digitalwallet.thirdpartywallets.dataapi.respository.ActivateTokenServiceManager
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
class ThirdPartyWalletServiceModule {

    /**
     * Built from the Dp2 configuration on the Innovate channel; the manager uses this service when
     * the flag variation is false.
     */
    @Provides
    fun provideActivateTokenService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): ActivateTokenService {
        return serviceFactory.create(
            ActivateTokenService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Innovate
        )
    }

    /**
     * Built from the Dhp configuration with DeploymentChannel.None; the manager switches to this
     * service when the flag variation is true.
     */
    @Provides
    fun provideDhpActivateTokenService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): DhpActivateTokenService {
        return serviceFactory.create(
            DhpActivateTokenService::class.java,
            environmentConfiguration,
            DeploymentChannel.None
        )
    }

    @Provides
    fun provideActivateTokenServiceManager(
        activateTokenService: ActivateTokenService,
        dhpActivateTokenService: DhpActivateTokenService,
        flag: WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag
    ): ActivateTokenServiceManager {
        return ActivateTokenServiceManagerImpl(
            activateTokenService,
            dhpActivateTokenService,
            flag
        )
    }
}
