/*
 * Swallows any upstream failure by emitting a single false value.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Boolean>.onBoardingStatusFlowCatch(throwable: Throwable) {
    emit(false)
}
