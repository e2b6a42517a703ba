package com.fenletra.netbank.dagger.annotations.storage

import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifier marking dependencies that relate to the app profiles preferences storage
 * implementation.
 */
@MustBeDocumented
@Retention(RUNTIME)
annotation class AppProfilesPreferencesStorage
