package com.fenletra.netbank.dagger.annotations.storage

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * [Qualifier] annotation to be added before the dependencies that need to be injected that relate to the
 * push store preferences file ("PushStore"): the notification badge count.
 */
@MustBeDocumented
@Retention(RUNTIME)
@Qualifier
annotation class PushStorePreferencesStorage
