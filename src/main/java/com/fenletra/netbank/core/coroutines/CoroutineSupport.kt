package com.fenletra.netbank.core.coroutines

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine support a presenter delegates to: the dispatchers, a scope that lives as long as the
 * presenter, and the call that ends that scope when the presenter is destroyed.
 */
interface CoroutineSupport {
    val dispatcherProvider: CoroutinesDispatcherProvider
    val presenterScope: CoroutineScope
    fun cancelCoroutineScope()
}
