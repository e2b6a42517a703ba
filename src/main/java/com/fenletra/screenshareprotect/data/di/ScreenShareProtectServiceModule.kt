/*
 * Supplies the screen-share content cache and network service to the app-wide Hilt graph. The
 * cache is tied to the application coroutine scope and the user-login-session lifetime. The
 * service is built by the shared service factory against the Dp2 configuration and the retail
 * channel.
 */
package com.fenletra.screenshareprotect.data.di

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.screenshareprotect.data.cache.ScreenShareControlContentCache
import com.fenletra.screenshareprotect.data.service.ScreenShareControlService
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class ScreenShareProtectServiceModule {
    /**
     * The base Cache gets the app scope and the login-session lifetime. When that base cache
     * raises an invalidation, the content is cleared through the cache's onInvalidationEvent.
     */
    @Provides
    fun provideScreenShareContentCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime,
    ): ScreenShareControlContentCache =
        ScreenShareControlContentCache(
            coroutineScope = appScope,
            lifetime = userLoginSessionLifetime,
        )

    /**
     * The channel argument is fixed to Dp2.Retail here instead of being injected.
     */
    @Provides
    fun provideScreenShareControlService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2,
    ): ScreenShareControlService =
        serviceFactory.create(
            ScreenShareControlService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail,
        )
}
