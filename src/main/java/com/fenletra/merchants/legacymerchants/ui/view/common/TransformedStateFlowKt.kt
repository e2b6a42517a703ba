/*
 * Derives one StateFlow from several. The same transform serves both instant value reads and the
 * combined flow, which stateFlow wraps in TransformedStateFlow.
 */
@file:JvmName("TransformedStateFlowKt")

package com.fenletra.merchants.legacymerchants.ui.view.common

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

@Suppress("SpreadOperator")
public inline fun <reified T, R> combineStates(
    vararg stateFlows: StateFlow<T>,
    crossinline transform: (Array<T>) -> R,
): StateFlow<R> {
    // Nothing is cached, so every value read maps all inputs and calls transform again.
    return stateFlow(
        getValue = {
            transform(stateFlows.map { it.value }.toTypedArray())
        },
        flow = combine(*stateFlows) { transform(it) },
    )
}

public fun <T> stateFlow(
    getValue: () -> T,
    flow: kotlinx.coroutines.flow.Flow<T>,
): StateFlow<T> =
    TransformedStateFlow(
        getValue,
        flow,
    )
