/*
 * Gives Hilt a way to build HelpCache from the application coroutine scope and the user login
 * session lifetime.
 */
package com.fenletra.helpandsupport.help.data.cache.di

import com.fenletra.helpandsupport.help.data.cache.HelpCache
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class HelpCacheModule {

    /**
     * This has no scope annotation, so Hilt builds a new HelpCache for each injection, and each
     * one holds its own stored content.
     */
    @Provides
    fun provideHelpCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime,
    ) = HelpCache(
        coroutineScope = appScope,
        lifetime = userLoginSessionLifetime
    )
}
