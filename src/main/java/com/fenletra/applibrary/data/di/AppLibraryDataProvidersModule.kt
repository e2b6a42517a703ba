/*
 * Supplies Hilt with the network service clients and preference stores used by the app library
 * data layer. Each service comes from ServiceFactory with its own environment configuration type
 * and deployment channel. Those providers carry no scope, so a fresh client is built on every
 * injection. The two DataStore instances are singletons told apart only by qualifier annotations,
 * since both have the type DataStore<Preferences>.
 */
package com.fenletra.applibrary.data.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.fenletra.applibrary.data.cache.AppLibraryStorage
import com.fenletra.applibrary.data.cache.SecondaryNavStorage
import com.fenletra.digitalplatform.services.applibrary.AppLibraryService
import com.fenletra.digitalplatform.services.applibrary.SecondaryNavService
import com.fenletra.digitalplatform.services.applibrary.SecondaryNavServiceLegacy
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.tools.environments.config.ServiceConfigDpBaasCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus

@Module
@InstallIn(SingletonComponent::class)
class AppLibraryDataProvidersModule {
    /**
     * Only this client names a specific retail channel; both secondary navigation clients pass
     * DeploymentChannel.None.
     */
    @Provides
    fun provideAppLibraryService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): AppLibraryService {
        return serviceFactory.create(
            AppLibraryService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail
        )
    }

    /**
     * Without the qualifier, Dagger would reject two bindings of the same type. Singleton scope
     * matters because DataStore allows only one active instance per file within a process.
     */
    @AppLibraryStorage
    @Provides
    @Singleton
    fun provideAppLibraryStorage(
        application: Application,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope,
        coroutinesDispatcherProvider: CoroutinesDispatcherProvider
    ): DataStore<Preferences> {
        // The store works in the application-wide scope plus the IO dispatcher, so it outlives any
        // screen. The literal file name is the same text as APP_LIBRARY_STORAGE_NAME.
        return PreferenceDataStoreFactory.create(
            scope = coroutineScope + coroutinesDispatcherProvider.IO,
            produceFile = { application.preferencesDataStoreFile("AppLibraryStorageName") }
        )
    }

    @Provides
    fun provideSecondaryNavService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDhp
    ): SecondaryNavService {
        return serviceFactory.create(
            SecondaryNavService::class.java,
            environmentConfiguration,
            DeploymentChannel.None
        )
    }

    /**
     * Differs from the client above only in its configuration type, DpBaasCache instead of Dhp.
     */
    @Provides
    fun provideSecondaryNavServiceLegacy(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDpBaasCache
    ): SecondaryNavServiceLegacy {
        return serviceFactory.create(
            SecondaryNavServiceLegacy::class.java,
            environmentConfiguration,
            DeploymentChannel.None
        )
    }

    @SecondaryNavStorage
    @Provides
    @Singleton
    fun provideSecondaryNavStorage(
        application: Application,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope,
        coroutinesDispatcherProvider: CoroutinesDispatcherProvider
    ): DataStore<Preferences> {
        // Same setup as the app library store but a separate file, so the two caches never share
        // keys.
        return PreferenceDataStoreFactory.create(
            scope = coroutineScope + coroutinesDispatcherProvider.IO,
            produceFile = { application.preferencesDataStoreFile("SecondaryNavStorageName") }
        )
    }
}
