/*
 * Wires the feature-flag layer into the app-wide Hilt graph. It binds the LDContextBuilder
 * interface to FenleTraLDContextBuilder, exposes the client built by LDClientProvider as the
 * single LDClientInterface, and supplies an empty default set of override flags. It also creates
 * one Preferences DataStore for override storage.
 */
package com.fenletra.core.flag.internal.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.fenletra.core.flag.LDContextBuilder
import com.fenletra.core.flag.OverrideFlag
import com.fenletra.core.flag.internal.FenleTraLDContextBuilder
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.launchdarkly.sdk.android.LDClientInterface
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus

@Module
@InstallIn(SingletonComponent::class)
abstract class FlagModule {

    @Binds
    abstract fun provideLDContextProvider(impl: FenleTraLDContextBuilder): LDContextBuilder

    @Module
    companion object {

        @Provides
        @Singleton
        fun provideDefaultOverrideFlags(): Set<OverrideFlag<*>> = emptySet()

        @Provides
        @Singleton
        fun provideLDClient(ldClientProvider: LDClientProvider): LDClientInterface = ldClientProvider.get()

        /**
         * Singleton scope matters here because DataStore forbids two active instances on the same
         * file. The store runs on the application scope plus the IO dispatcher, so its file work
         * stays off the caller's thread and lasts as long as that scope.
         */
        @Provides
        @Singleton
        fun provideOverrideFlagStorageStorage(
            application: Application,
            @ApplicationCoroutineScope coroutineScope: CoroutineScope,
            coroutinesDispatcherProvider: CoroutinesDispatcherProvider
        ): DataStore<Preferences> = PreferenceDataStoreFactory.create(
            scope = coroutineScope + coroutinesDispatcherProvider.IO,
            produceFile = { application.preferencesDataStoreFile("OverrideFlagStorage") }
        )
    }
}
