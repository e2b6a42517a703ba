/*
 * Binds three screen-share protection interfaces to their implementations in Hilt's singleton
 * component, so any injection point asking for the analytics, the inbound navigation entry or the
 * screen share handler receives the matching class.
 */
package com.fenletra.screenshareprotect.ui.di

import com.fenletra.screenshareprotect.ui.analytics.ScreenShareControlAnalytics
import com.fenletra.screenshareprotect.ui.analytics.ScreenShareControlAnalyticsImpl
import com.fenletra.screenshareprotect.ui.api.usecase.ScreenShareHandler
import com.fenletra.screenshareprotect.ui.navigation.ScreenShareProtectInbound
import com.fenletra.screenshareprotect.ui.navigation.ScreenShareProtectInboundImpl
import com.fenletra.screenshareprotect.ui.utils.ScreenShareHandlerImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ScreenShareProtectModule {

    @Binds
    abstract fun bindScreenShareProtectAnalytics(
        screenShareControlAnalyticsImpl: ScreenShareControlAnalyticsImpl,
    ): ScreenShareControlAnalytics

    @Binds
    abstract fun bindScreenShareProtectInbound(
        screenShareProtectInboundImpl: ScreenShareProtectInboundImpl,
    ): ScreenShareProtectInbound

    /**
     * Neither this binding nor the shown handler class carries a scope annotation, so each
     * injection gets a new handler with its own counter and last received state.
     */
    @Binds
    abstract fun bindScreenShareHandler(
        handler: ScreenShareHandlerImpl,
    ): ScreenShareHandler
}
