/*
 * Registers Hilt providers in the singleton component, each asking ServiceFactory for an
 * implementation of one HTTP client interface. Three providers pass ServiceConfigDpBaas with
 * DeploymentChannel.None, while the content client alone gets ServiceConfigDp2 with
 * DeploymentChannel.Dp2.Retail, so content calls go through a different configuration from the
 * portfolio, watchlist, explore and themes calls. No provider declares a scope, so Dagger runs it
 * for every injection; any reuse of instances is up to ServiceFactory.
 */
package com.fenletra.investinghub.data.service

import com.fenletra.investinghub.data.apis.ExploreApi
import com.fenletra.investinghub.data.apis.InvestmentThemesApi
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
class InvestingHubServiceModule {
    @Provides
    fun provideInvestingHubService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDpBaas,
    ): InvestingHubService {
        return serviceFactory.create(
            InvestingHubService::class.java,
            environmentConfiguration,
            DeploymentChannel.None,
        )
    }

    /**
     * Unlike its siblings, this one takes ServiceConfigDp2 and the retail channel, so it must keep
     * both paired when the configuration changes.
     */
    @Provides
    fun provideInvestingHubContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2,
    ): InvestingHubContentService {
        return serviceFactory.create(
            InvestingHubContentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail,
        )
    }

    @Provides
    fun provideExploreApiService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDpBaas,
    ): ExploreApi {
        return serviceFactory.create(
            ExploreApi::class.java,
            environmentConfiguration,
            DeploymentChannel.None,
        )
    }

    @Provides
    fun provideInvestmentThemesService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDpBaas,
    ): InvestmentThemesApi {
        return serviceFactory.create(
            InvestmentThemesApi::class.java,
            environmentConfiguration,
            DeploymentChannel.None,
        )
    }
}
