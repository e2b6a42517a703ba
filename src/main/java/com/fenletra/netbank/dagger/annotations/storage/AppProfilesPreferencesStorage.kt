/*
 * Runtime-retained Dagger qualifier that tells one binding apart from others of the same type.
 */
package com.fenletra.netbank.dagger.annotations.storage

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@MustBeDocumented
@Retention(RUNTIME)
@Qualifier
annotation class AppProfilesPreferencesStorage
