package com.fenletra.digtalidentity.cache.digiid

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * Installed in the singleton component, so the app has one cache instance.
 */
@InstallIn(SingletonComponent::class)
@Module
public class DigitalIdenitityCacheModule {

    /**
     * Singleton scoped: one instance for the lifetime of the application, created with the
     * application coroutine scope.
     */
    @Provides
    @Singleton
    public fun provideDigitalIdentityCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): DigitalIdentityCache {
        return DigitalIdentityCache(appScope, userLoginSessionLifetime)
    }
}
