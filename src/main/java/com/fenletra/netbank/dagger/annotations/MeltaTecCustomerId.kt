/*
 * Runtime-retained Dagger qualifier that tells one binding apart from same-typed ones.
 */
package com.fenletra.netbank.dagger.annotations

import javax.inject.Qualifier

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class MeltaTecCustomerId
