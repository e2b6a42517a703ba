/*
 * Supplies AddressBookCache to the singleton Hilt graph, tying it to the application coroutine
 * scope and the user login session lifetime.
 */
package com.fenletra.addressbook.data.cache

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class AddressBookCacheModule {
    /**
     * The method has no scope annotation, so Dagger builds a separate cache, with its own stored
     * response, for each injection request.
     */
    @Provides
    fun provideAddressBookCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): AddressBookCache {
        return AddressBookCache(
            appScope,
            userLoginSessionLifetime
        )
    }
}
