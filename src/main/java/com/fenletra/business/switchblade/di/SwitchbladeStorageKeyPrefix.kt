package com.fenletra.business.switchblade.di

import javax.inject.Qualifier

/**
 * Annotation for the switchblade storage key prefix
 */
@MustBeDocumented
@Qualifier
internal annotation class SwitchbladeStorageKeyPrefix
