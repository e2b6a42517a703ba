/*
 * A read-only flag value, read once with variation or observed as a flow.
 */
package com.fenletra.core.flag

import kotlinx.coroutines.flow.Flow

interface Flag<out T> {

    fun variation(): T

    suspend fun variationFlow(): Flow<T>
}
