/*
 * Hilt module that makes InvestingHubCache an application-wide singleton. It is built with the
 * application coroutine scope and the user login session lifetime, so every injection point shares
 * one instance.
 */
package com.fenletra.investinghub.data.cache

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class InvestingHubCacheModule {
    @Provides
    @Singleton
    fun provideInvestingHubCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ) = InvestingHubCache(appScope, userLoginSessionLifetime)
}
