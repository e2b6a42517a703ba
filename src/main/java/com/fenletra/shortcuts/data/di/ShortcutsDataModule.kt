/*
 * Hilt module that gives ShortcutsRepository the preferences storage chosen by the
 * AppPreferencesStorage qualifier.
 */
package com.fenletra.shortcuts.data.di

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.shortcuts.data.ShortcutsRepository
import com.fenletra.storage.DataStorageV2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides the shortcuts repository over the app's preferences.
 */
@Module
@InstallIn(SingletonComponent::class)
class ShortcutsDataModule {

    /**
     * Unscoped, so each injection builds a new repository; the chosen shortcuts live in the
     * storage, not in the repository.
     */
    @Provides
    fun provideShortcutsRepository(
        @AppPreferencesStorage preferenceStorage: DataStorageV2
    ): ShortcutsRepository = ShortcutsRepository(preferenceStorage)
}
