/*
 * Builds the profile data layer for the application-wide Hilt component. Dagger first resolves the
 * profile service from ServiceFactory and a profile cache bound to the application coroutine scope
 * and the login-session lifetime. It then passes both to the repository implementation, together
 * with the application context, preferences storage, the repository switch and the same
 * application scope. None of the provider methods carries a scope annotation, so Dagger calls a
 * provider again each time its type is injected.
 */
package com.fenletra.profile.di

import android.app.Application
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.profile.cache.ProfileCache
import com.fenletra.profile.repository.ProfileRepository
import com.fenletra.profile.repository.ProfileRepositoryImpl
import com.fenletra.profile.repository.ProfileRepositorySwitch
import com.fenletra.profile.service.ProfileService
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
@Suppress("TooManyFunctions")
class ProfileDataModule {

    /**
     * The order of the constructor arguments must match ProfileRepositoryImpl's parameters.
     * Storage is the instance qualified by AppPreferencesStorage, and the coroutine scope is the
     * one qualified by ApplicationCoroutineScope.
     */
    @Provides
    fun provideProfileRepository(
        context: Application,
        profileService: ProfileService,
        profileCache: ProfileCache,
        @AppPreferencesStorage
        storage: DataStorageV2,
        switch: ProfileRepositorySwitch,
        @ApplicationCoroutineScope
        coroutineScope: CoroutineScope
    ): ProfileRepository {
        return ProfileRepositoryImpl(
            context,
            profileService,
            profileCache,
            storage,
            switch,
            coroutineScope
        )
    }

    @Provides
    fun provideProfileService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): ProfileService {
        // Same factory, Dp2 config and retail channel that ContactDetailsServiceModule uses for
        // the content service.
        return serviceFactory.create(
            ProfileService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    /**
     * The cache gets the application scope rather than a screen scope, and it gets the session
     * lifetime that UserLoginSessionLifetime describes. A new ProfileCache is created for each
     * injection that resolves through this method.
     */
    @Provides
    fun provideProfileCache(
        @ApplicationCoroutineScope
        appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): ProfileCache =
        ProfileCache(
            appScope,
            userLoginSessionLifetime
        )
}
