/*
 * Supplies the content cache and the two network service interfaces to the singleton component.
 * The cache runs on the application coroutine scope and is tied to the user login session
 * lifetime, so invalidation follows that lifetime. Both services come from ServiceFactory, but
 * each uses a different environment configuration and deployment channel. None of the providers is
 * scoped, so Dagger calls them again for every injection point.
 */
package com.fenletra.businesscashflowcoach.data.di

import com.fenletra.businesscashflowcoach.data.cache.BusinessCashFlowCoachContentCache
import com.fenletra.businesscashflowcoach.data.service.BusinessCashFlowCoachContentService
import com.fenletra.businesscashflowcoach.data.service.ConversationManagerService
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class BusinessCashFlowCoachModule {

    /**
     * Each call returns a new cache instance, because the provider carries no scope annotation.
     */
    @Provides
    @JvmName("provideBusinessCashFlowCoachContentCache\$data_release")
    internal fun provideBusinessCashFlowCoachContentCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): BusinessCashFlowCoachContentCache {
        // The application scope and session lifetime are handed straight to the Cache base
        // constructor.
        return BusinessCashFlowCoachContentCache(
            appScope,
            userLoginSessionLifetime
        )
    }

    /**
     * Built against the Dp2 service configuration on the Retail deployment channel.
     */
    @Provides
    @JvmName("provideBusinessCashFlowCoachContentService\$data_release")
    internal fun provideBusinessCashFlowCoachContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): BusinessCashFlowCoachContentService = serviceFactory.create(
        BusinessCashFlowCoachContentService::class.java,
        environmentConfiguration,
        DeploymentChannel.Dp2.Retail
    )

    /**
     * Uses the Dhp configuration with DeploymentChannel.None, unlike the content service.
     */
    @Provides
    @JvmName("provideConversationManagerService\$data_release")
    internal fun provideConversationManagerService(
        serviceFactory: ServiceFactory,
        configuration: ServiceConfigDhp
    ): ConversationManagerService {
        return serviceFactory.create(
            ConversationManagerService::class.java,
            configuration,
            DeploymentChannel.None
        )
    }
}
