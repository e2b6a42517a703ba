/*
 * Keeps the value in a MutableStateFlow, so set reaches both variation and flow collectors.
 */
package com.fenletra.core.flag

import kotlinx.coroutines.flow.MutableStateFlow

class MutableFlagImpl<T>(initial: T): MutableFlag<T> {

    private val flow = MutableStateFlow(initial)

    override fun set(value: T) {
        // Setting a value equal to the current one emits nothing, because StateFlow skips equal
        // values.
        flow.value = value
    }

    override fun variation(): T {
        return flow.value
    }

    override suspend fun variationFlow(): MutableStateFlow<T> {
        return flow
    }
}
