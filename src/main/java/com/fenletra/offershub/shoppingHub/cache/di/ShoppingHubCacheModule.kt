/*
 * Registers with Hilt's singleton component how to build ShoppingHubCache, wiring the app
 * preferences storage, the JSON Rx preference storage and the application coroutine scope into it.
 */
package com.fenletra.offershub.shoppinghub.cache.di

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.dagger.annotations.storage.RxSharedPreferenceJsonStorage
import com.fenletra.offershub.shoppinghub.cache.ShoppingHubCache
import com.fenletra.storage.DataStorage
import com.fenletra.storage.RxSharedPreferenceStorage
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
internal class ShoppingHubCacheModule {
    /**
     * UserLoginSessionLifetime is handed to the Cache base as its lifetime, and the qualifier
     * annotations pick which DataStorage and RxSharedPreferenceStorage bindings are used.
     */
    @Provides
    fun provideShoppingHubCache(
        @AppPreferencesStorage dataStorage: DataStorage,
        @RxSharedPreferenceJsonStorage rxSharedPreferenceStorage: RxSharedPreferenceStorage,
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ) = ShoppingHubCache(dataStorage, rxSharedPreferenceStorage, appScope, userLoginSessionLifetime)
}
