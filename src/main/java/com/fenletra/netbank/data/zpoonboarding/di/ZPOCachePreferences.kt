package com.fenletra.netbank.data.zpoonboarding.di

import javax.inject.Qualifier

/**
 * Qualifier: ZeroProductOriginationCachePreferences.
 */
@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ZPOCachePreferences
