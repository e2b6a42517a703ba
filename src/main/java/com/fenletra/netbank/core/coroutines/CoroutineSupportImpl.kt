package com.fenletra.netbank.core.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * One scope per instance, on the main dispatcher; a failing child does not cancel its siblings.
 */
class CoroutineSupportImpl(override val dispatcherProvider: CoroutinesDispatcherProvider) : CoroutineSupport {

    override val presenterScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.main)

    override fun cancelCoroutineScope() {
        presenterScope.cancel()
    }
}
