package com.fenletra.application

import io.reactivex.processors.BehaviorProcessor

/**
 * Exposes background state as a BehaviorProcessor, so a new subscriber immediately receives the
 * latest value.
 */
interface HelixAppInBackgroundObserver {
    fun isInBackground(): BehaviorProcessor<Boolean>
}
