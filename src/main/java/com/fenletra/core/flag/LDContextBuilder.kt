package com.fenletra.core.flag

import com.launchdarkly.sdk.LDContext
import kotlinx.coroutines.flow.Flow

/**
 * Interface to build [LDContext]s for remote flag evaluation.
 */
interface LDContextBuilder {

    /**
     * Returns the context to evaluate flags against at this moment.
     */
    fun get(): LDContext

    /**
     * Emits contexts over time; init identifies the client with the first one only.
     */
    val flow: Flow<LDContext>
}
