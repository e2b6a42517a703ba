package com.fenletra.business.switchblade.di

import dagger.Module
import dagger.Provides

/**
 * Dependency Injection input for switchblade sdk
 */
@Module
internal object SwitchbladeModule {
    @Provides
    @SwitchbladeStorageKeyPrefix
    fun provideSwitchbladeStorageKeyPrefix(): String {
        return STORAGE_KEY_PREFIX
    }
}

/**
 * Constant string added ahead of storage keys; changing it leaves previously stored switches
 * unreachable under the new keys.
 */
private const val STORAGE_KEY_PREFIX = "SWITCH@"
