/*
 * Serves a fixed int as a Flag; the flow is a state flow holding it, so collectors receive it
 * immediately.
 */
package com.fenletra.core.flag.internal

import com.fenletra.core.flag.Flag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ConstantIntFlag(private val value: Int) : Flag<Int> {

    private val flow: Flow<Int> = MutableStateFlow(value)

    override fun variation(): Int = value

    override suspend fun variationFlow(): Flow<Int> = flow
}
