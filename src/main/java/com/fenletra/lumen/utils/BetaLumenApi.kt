/*
 * Marker annotation that is stored in the compiled binary but cannot be seen through reflection.
 */
package com.fenletra.lumen.utils

@Retention(AnnotationRetention.BINARY)
annotation class BetaLumenApi
