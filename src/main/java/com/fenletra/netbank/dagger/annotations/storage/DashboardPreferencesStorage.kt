/*
 * Runtime-retained Dagger qualifier; unlike its neighbours it is not marked MustBeDocumented.
 */
package com.fenletra.netbank.dagger.annotations.storage

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
@Qualifier
annotation class DashboardPreferencesStorage
