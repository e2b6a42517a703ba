package com.fenletra.netbank.core.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Groups the values of this flow into lists of [size]; the last list holds what is left.
 */
fun <T> Flow<T>.chunked(size: Int): Flow<List<T>> {
    return flow {
        var chunk = ArrayList<T>(size)
        collect { value ->
            chunk.add(value)
            if (chunk.size == size) {
                emit(chunk)
                chunk = ArrayList(size)
            }
        }
        if (chunk.isNotEmpty()) emit(chunk)
    }
}
