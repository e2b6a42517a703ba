/*
 * Supplies RegisterTripCache through Hilt in the singleton component, tying it to the application
 * coroutine scope and to the user login session lifetime.
 */
package com.fenletra.registertrip.data.cache.di

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.registertrip.data.cache.RegisterTripCache
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class RegisterTripCacheModule {

    /**
     * Without a scope annotation, Dagger calls this for each request and returns a new cache each
     * time.
     */
    @Provides
    fun providesRegisterTripCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): RegisterTripCache {
        return RegisterTripCache(
            coroutineScope = appScope,
            lifetime = userLoginSessionLifetime
        )
    }
}
