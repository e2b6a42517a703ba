/*
 * Binds the home-buying caches and their lifetimes as application-wide singletons. Each cache gets
 * the application coroutine scope plus a lifetime that decides when it is invalidated. The hub and
 * status tracker caches use dedicated lifetimes, while the companion cache listens to the
 * login-session lifetime directly.
 */
package com.fenletra.homebuyingcompanion.data.di

import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingCompanionCache
import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingHubCache
import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingHubCacheLifetime
import com.fenletra.homebuyingcompanion.data.cache.StrategicAppStatusTrackerCache
import com.fenletra.homebuyingcompanion.data.cache.StrategicAppStatusTrackerCacheLifetime
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class HomeBuyingCacheModule {

    /**
     * Only login-session events invalidate this cache, because it receives the session lifetime
     * itself rather than a module lifetime.
     */
    @Provides
    @Singleton
    fun provideHomeBuyingCompanionCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime,
    ): HomeBuyingCompanionCache = HomeBuyingCompanionCache(appScope, userLoginSessionLifetime)

    /**
     * The lifetime comes from the singleton provider below, so events sent to that same instance
     * reach this cache.
     */
    @Provides
    @Singleton
    fun provideHomeBuyingHubCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        lifetime: HomeBuyingHubCacheLifetime,
    ): HomeBuyingHubCache = HomeBuyingHubCache(appScope, lifetime)

    /**
     * Dispatchers.Default is the dispatcher the lifetime uses to emit events it is notified of.
     */
    @Provides
    @Singleton
    fun provideHomeBuyingHubCacheLifetime(
        lifetime: UserLoginSessionLifetime,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    ): HomeBuyingHubCacheLifetime = HomeBuyingHubCacheLifetime(
        lifetime,
        coroutineScope,
        Dispatchers.Default,
    )

    /**
     * Must receive the same singleton lifetime that callers notify; an unscoped lifetime would
     * split events away from this cache.
     */
    @Provides
    @Singleton
    fun provideStrategicAppStatusTrackerCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        lifetime: StrategicAppStatusTrackerCacheLifetime,
    ): StrategicAppStatusTrackerCache = StrategicAppStatusTrackerCache(appScope, lifetime)

    /**
     * Singleton scope keeps one shared event stream, since each instance owns its own
     * MutableSharedFlow.
     */
    @Provides
    @Singleton
    fun provideStrategicAppStatusTrackerCacheLifetime(
        lifetime: UserLoginSessionLifetime,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    ): StrategicAppStatusTrackerCacheLifetime = StrategicAppStatusTrackerCacheLifetime(
        lifetime,
        coroutineScope,
        Dispatchers.Default,
    )
}
