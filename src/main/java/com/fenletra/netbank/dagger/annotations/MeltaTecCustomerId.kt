package com.fenletra.netbank.dagger.annotations

/**
 * Qualifier for the injected customer identifier value; retained at runtime like the other
 * qualifiers here.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MeltaTecCustomerId
