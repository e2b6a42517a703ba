/*
 * Dagger qualifier that tells one CoroutineScope binding apart from others.
 */
package com.fenletra.netbank.dagger.annotations

import javax.inject.Qualifier

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationCoroutineScope
