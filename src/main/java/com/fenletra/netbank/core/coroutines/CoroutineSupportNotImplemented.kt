package com.fenletra.netbank.core.coroutines

import kotlinx.coroutines.CoroutineScope

/**
 * Default of presenters that were given no coroutine support: using it is a programming error.
 */
object CoroutineSupportNotImplemented : CoroutineSupport {
    override val dispatcherProvider: CoroutinesDispatcherProvider
        get() = throw NotImplementedError("No CoroutineSupport was passed to this presenter")

    override val presenterScope: CoroutineScope
        get() = throw NotImplementedError("No CoroutineSupport was passed to this presenter")

    override fun cancelCoroutineScope() {
        throw NotImplementedError("No CoroutineSupport was passed to this presenter")
    }
}
