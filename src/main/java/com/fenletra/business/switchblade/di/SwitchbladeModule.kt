/*
 * Supplies the storage key prefix constant to the singleton component as a String under the
 * SwitchbladeStorageKeyPrefix qualifier.
 */
package com.fenletra.business.switchblade.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dependency Injection input for switchblade sdk
 */
@Module
@InstallIn(SingletonComponent::class)
internal object SwitchbladeModule {
    @Provides
    @SwitchbladeStorageKeyPrefix
    fun provideSwitchbladeStorageKeyPrefix(): String {
        // The constant is file-private, so this provider is its only outlet.
        return STORAGE_KEY_PREFIX
    }
}

private const val STORAGE_KEY_PREFIX = "SWITCH@"
