/*
 * Tells Hilt how to build DigitalWalletCache in the singleton component, tied to the application
 * coroutine scope and the user login session lifetime.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository.di

import com.fenletra.digitalwallet.tapandpay.data.repository.cache.DigitalWalletCache
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class DigitalWalletCacheModule {

    /**
     * Unscoped, so Dagger calls this for every injection of DigitalWalletCache and each one gets a
     * new instance.
     */
    @Provides
    fun providesDigitalWalletCache(
        @ApplicationCoroutineScope coroutineScope: CoroutineScope,
        lifetime: UserLoginSessionLifetime
    ): DigitalWalletCache = DigitalWalletCache(coroutineScope, lifetime)

}
