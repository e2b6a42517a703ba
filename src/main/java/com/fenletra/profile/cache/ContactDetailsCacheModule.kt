/*
 * Hilt module in the singleton component that builds ContactDetailsContentCache from the
 * application coroutine scope, with UserLoginSessionLifetime as its lifetime.
 */
package com.fenletra.profile.cache

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class ContactDetailsCacheModule {
    /**
     * No scope annotation is present, so Dagger calls this for each injection rather than reusing
     * one cache.
     */
    @Provides
    fun provideContactDetailsContentCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): ContactDetailsContentCache =
        ContactDetailsContentCache(appScope, userLoginSessionLifetime)
}
