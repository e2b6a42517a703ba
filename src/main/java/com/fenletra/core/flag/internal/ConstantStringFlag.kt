/*
 * Serves a fixed string as a Flag; the flow is a state flow holding it, so collectors receive it
 * immediately.
 */
package com.fenletra.core.flag.internal

import com.fenletra.core.flag.Flag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ConstantStringFlag(private val value: String) : Flag<String> {

    private val flow: Flow<String> = MutableStateFlow(value)

    override fun variation(): String = value

    override suspend fun variationFlow(): Flow<String> = flow
}
