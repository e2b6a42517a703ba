/*
 * Wraps an authentication event flow so that collecting it sends every event to an
 * AuthFlowEventCollector built from the same bundles and Ref holders. The caller reads the outcome
 * from those shared holders and resultBundle once collection ends.
 */
package com.qualevik.fido.client.sdk

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref

class AuthFlowCollectBlock(
    private val events: Flow<IXUAF.Event2>,
    private val requestBundle: Bundle,
    private val sdk: IXUAF,
    private val resultBundle: Bundle,
    private val finished: Ref.BooleanRef,
    private val errorCode: Ref.IntRef,
    private val errorMessage: Ref.ObjectRef<String>,
    private val authResponse: Ref.ObjectRef<String>,
    private val authResult: Ref.ObjectRef<Response>,
    private val failed: Ref.BooleanRef
) {
    /**
     * The scope is handed to the collector, which cancels its job on terminal events, so this call
     * may end by cancellation rather than by the flow completing.
     */
    suspend fun collect(scope: CoroutineScope) {
        events.collect(
            AuthFlowEventCollector(
                requestBundle,
                sdk,
                resultBundle,
                finished,
                errorCode,
                errorMessage,
                scope,
                authResponse,
                authResult,
                failed
            )
        )
    }
}
