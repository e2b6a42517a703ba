/*
 * Hilt module in the singleton component that builds the SurePay repository from three services
 * and a cache. The cache is scoped as a singleton, so every repository instance provided here
 * shares one set of stored responses and the same invalidation. The repository and the two
 * services built here are unscoped, so a new instance is made per injection. The content and
 * uplift services both come from the ServiceFactory but with different environment configurations
 * and deployment channels.
 */
package com.fenletra.surepay.data.di

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.surepay.data.cache.SurePayCache
import com.fenletra.surepay.data.repository.SurePayRepository
import com.fenletra.surepay.data.repository.SurePayRepositoryImpl
import com.fenletra.surepay.data.service.SurePayContentService
import com.fenletra.surepay.data.service.SurePayService
import com.fenletra.surepay.data.service.SurePayUpliftService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SurePayRepositoryModule {

    @Provides
    fun provideSurePayRepository(
        surePayService: SurePayService,
        surePayContentService: SurePayContentService,
        surePayUpliftService: SurePayUpliftService,
        surePayCache: SurePayCache
    ): SurePayRepository {
        // Argument order follows the SurePayRepositoryImpl constructor: service, content service,
        // uplift service, then cache.
        return SurePayRepositoryImpl(surePayService, surePayContentService, surePayUpliftService, surePayCache)
    }

    /**
     * One cache per application component, so responses stored through one repository instance are
     * visible to the others.
     */
    @Provides
    @Singleton
    fun providesSurePayCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime
    ): SurePayCache {
        // Uses the scope qualified as application-wide rather than one tied to a screen.
        return SurePayCache(appScope, accountsBalanceChangeLifetime)
    }

    @Provides
    fun providesSurePayContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): SurePayContentService {
        // Content service uses the Dp2 configuration on the retail channel.
        return serviceFactory.create(SurePayContentService::class.java, environmentConfiguration, DeploymentChannel.Dp2.Retail)
    }

    @Provides
    fun providesSurePayUpliftService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): SurePayUpliftService {
        // Uplift service uses the Dhp configuration with no deployment channel.
        return serviceFactory.create(SurePayUpliftService::class.java, environmentConfiguration, DeploymentChannel.None)
    }
}
