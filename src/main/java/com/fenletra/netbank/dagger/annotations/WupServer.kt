package com.fenletra.netbank.dagger.annotations

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * [Qualifier] to be added before the properties that provide the Wup URL
 */
@MustBeDocumented
@Retention(RUNTIME)
@Qualifier
annotation class WupServer
