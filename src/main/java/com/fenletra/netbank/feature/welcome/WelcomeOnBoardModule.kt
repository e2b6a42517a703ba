/*
 * Supplies the welcome presenter and its scheduled executor to Hilt's activity component. The
 * executor wraps a Handler bound in the graph. The presenter is then built by hand from that
 * executor and the other services Dagger resolves.
 */
package com.fenletra.netbank.feature.welcome

import android.os.Handler

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.executor.HandlerExecutor
import com.fenletra.netbank.executor.ScheduledExecutor
import com.fenletra.netbank.utils.CachedContent

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class WelcomeOnBoardModule {
    /**
     * Unscoped, so each request gets a new HandlerExecutor over whatever Handler the graph binds.
     */
    @Provides
    fun provideScheduledExecutor(handler: Handler): ScheduledExecutor {
        return HandlerExecutor(handler)
    }

    /**
     * Also unscoped, so every request builds a new presenter. The arguments must stay in the
     * presenter constructor's order.
     */
    @Provides
    @Suppress("LongParameterList")
    fun provideWelcomeOnBoardPresenter(
        scheduledExecutor: ScheduledExecutor,
        cachedContent: CachedContent,
        contentService: ContentService,
        switchbladeManager: SwitchbladeManager,
        deviceRegistrationHandler: DeviceRegistrationHandler,
        analytics: Analytics,
    ): WelcomeOnBoardPresenter {
        return WelcomeOnBoardPresenter(
            scheduledExecutor,
            cachedContent,
            contentService,
            switchbladeManager,
            deviceRegistrationHandler,
            analytics
        )
    }
}
