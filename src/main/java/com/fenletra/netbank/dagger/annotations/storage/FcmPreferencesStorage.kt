package com.fenletra.netbank.dagger.annotations.storage

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * [Qualifier] annotation to be added before the dependencies that need to be injected that relate to the
 * FCM preferences file ("GCM"): the push token state and the push encryption key.
 */
@MustBeDocumented
@Retention(RUNTIME)
@Qualifier
annotation class FcmPreferencesStorage
