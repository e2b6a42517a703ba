package com.fenletra.netbank.dagger.annotations.storage

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * [Qualifier] annotation to be added before the dependencies that need to be injected that relate to the
 * tokenisation's own preferences file ("TokenisationStorage").
 */
@MustBeDocumented
@Retention(RUNTIME)
@Qualifier
annotation class TokenisationPreferencesStorage
