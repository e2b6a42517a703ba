package com.fenletra.business.switchblade.di

/**
 * Annotation for the switchblade storage key prefix
 */
@MustBeDocumented
internal annotation class SwitchbladeStorageKeyPrefix
