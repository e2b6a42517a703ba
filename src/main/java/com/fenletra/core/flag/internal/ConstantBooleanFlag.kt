/*
 * Serves a fixed boolean as a Flag; the flow is a state flow holding it, so collectors receive it
 * immediately.
 */
package com.fenletra.core.flag.internal

import com.fenletra.core.flag.Flag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ConstantBooleanFlag(private val value: Boolean) : Flag<Boolean> {

    private val flow: Flow<Boolean> = MutableStateFlow(value)

    override fun variation(): Boolean = value

    override suspend fun variationFlow(): Flow<Boolean> = flow
}
