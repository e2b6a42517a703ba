package com.fenletra.digtalidentity.cache.digiid

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.UserLoginSessionLifetime
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.scopes.ServiceScoped
import kotlinx.coroutines.CoroutineScope

/**
 * Installed in the service component, so each Android service gets its own cache instance, not one
 * per application.
 */
@InstallIn(ServiceComponent::class)
@Module
public class DigitalIdenitityCacheModule {

    /**
     * Service scoped: one instance for the lifetime of the service, created with the application
     * coroutine scope.
     */
    @Provides
    @ServiceScoped
    public fun provideDigitalIdentityCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): DigitalIdentityCache {
        return DigitalIdentityCache(appScope, userLoginSessionLifetime)
    }
}
