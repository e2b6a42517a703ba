package com.fenletra.netbank.data.zpoonboarding.di

import javax.inject.Qualifier

/**
 * Qualifier: ZeroProductOriginationPreferencesDataStorage.
 */
@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ZPOPreferencesStorage
