/*
 * Hilt module that builds the two Retrofit services through ServiceFactory, each against its own
 * environment config and deployment channel. The provider methods carry no scope annotation, so
 * Dagger may create a new service instance for each injection.
 */
package com.fenletra.betterbusinessloan.data.service.betterbusinessloanmanage

import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Retrofit service modules
 */
@Module
@InstallIn(SingletonComponent::class)
class BetterBusinessLoanServiceModule {
    /**
     * The account service uses the ServiceConfigDhp environment with DeploymentChannel.None.
     */
    @Provides
    fun provideHamletService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): BetterBusinessLoanService =
        serviceFactory.create(
            BetterBusinessLoanService::class.java,
            environmentConfiguration,
            DeploymentChannel.None
        )

    /**
     * The content service instead uses ServiceConfigDp2 and the Dp2 retail channel, matching the
     * retail content endpoint in BetterBusinessLoanContentService.
     */
    @Provides
    fun provideBetterBusinessLoanContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): BetterBusinessLoanContentService =
        serviceFactory.create(
            BetterBusinessLoanContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
}
