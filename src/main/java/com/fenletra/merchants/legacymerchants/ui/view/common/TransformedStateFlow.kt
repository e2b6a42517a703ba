/*
 * Wraps a value getter and a Flow as a StateFlow. value and replayCache call the getter on every
 * read, separately from the flow.
 */
package com.fenletra.merchants.legacymerchants.ui.view.common

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class TransformedStateFlow<T>(
    private val getValue: () -> T,
    flow: Flow<T>,
) : StateFlow<T> {

    override val value: T
        get() = getValue()

    override val replayCache: List<T>
        get() = listOf(value)

    /**
     * Each collector starts its own stateIn, which waits for the first emission and skips equal
     * repeats.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing = coroutineScope {
        flow
            .stateIn(this)
            .collect(collector)
    }

    private val flow = flow
}
