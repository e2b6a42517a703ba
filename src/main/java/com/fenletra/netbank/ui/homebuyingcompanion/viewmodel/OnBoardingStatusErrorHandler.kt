/*
 * Ignores the throwable and emits false, so any error handled here yields a false onboarding
 * status.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import kotlinx.coroutines.flow.FlowCollector

@Suppress("TooGenericExceptionCaught")
private class OnBoardingStatusErrorHandler {
    suspend operator fun invoke(
        collector : FlowCollector<Boolean>,
        throwable : Throwable
    ) {
        with(collector) {
            emit(false)
        }
    }
}
