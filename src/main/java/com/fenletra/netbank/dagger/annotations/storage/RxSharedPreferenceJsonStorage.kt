package com.fenletra.netbank.dagger.annotations.storage

import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * [Qualifier] annotation to be added before the dependencies that need to be injected that relate to the
 * shared preferences storage implementation.
 */
@MustBeDocumented
@Retention(RUNTIME)
annotation class RxSharedPreferenceJsonStorage
