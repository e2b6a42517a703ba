package com.fenletra.netbank.dagger.annotations

import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * [Qualifier] to be added before the properties that provide the Wup URL
 */
@MustBeDocumented
@Retention(RUNTIME)
annotation class WupServer
