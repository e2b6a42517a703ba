/*
 * Hilt module in the singleton component that provides the payments services and the payments
 * content cache. Both services are created through the shared ServiceFactory, but they differ in
 * configuration and deployment channel. PaymentsService uses ServiceConfigDhp with no channel, and
 * PaymentsContentService uses ServiceConfigDp2 with the Dp2 retail channel.
 */
package com.fenletra.authorize3dsecure.payments.data.di

import com.fenletra.authorize3dsecure.payments.data.cache.PaymentsContentCache
import com.fenletra.authorize3dsecure.payments.data.service.PaymentsContentService
import com.fenletra.authorize3dsecure.payments.data.service.PaymentsService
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
class PaymentsModule {

    /**
     * This binding has no scope annotation, so Dagger calls the factory again for every injection
     * site.
     */
    @Provides
    fun providesPaymentsService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): PaymentsService = serviceFactory.create(
        service = PaymentsService::class.java,
        configuration = environmentConfiguration,
        deploymentChannel = DeploymentChannel.None
    )

    @Provides
    fun providePaymentsContentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): PaymentsContentService = serviceFactory.create(
        service = PaymentsContentService::class.java,
        configuration = environmentConfiguration,
        deploymentChannel = DeploymentChannel.Dp2.Retail
    )

    /**
     * Also unscoped, so each injection receives its own cache instance. All instances share the
     * application coroutine scope and the user login session lifetime, which governs when
     * invalidation events clear their content.
     */
    @Provides
    fun providePaymentsContentCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): PaymentsContentCache {
        return PaymentsContentCache(
            coroutineScope = appScope,
            lifetime = userLoginSessionLifetime
        )
    }
}
