package com.fenletra.lumen.topappbars

/**
 * Marks Lumen top app bar API that may still change; callers opt in with @OptIn(ExperimentalLumenApi::class).
 */
@RequiresOptIn(message = "This Lumen API is experimental and may change.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalLumenApi
