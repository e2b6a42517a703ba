/*
 * Wraps a registration event flow so that collecting it sends every event to a
 * RegistrationEventCollector sharing these bundles and Ref holders. The caller inspects the
 * holders and resultBundle after collection stops, whether by completion or by the collector
 * cancelling the scope.
 */
package com.qualevik.fido.client.sdk

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref

class RegistrationCollectBlock(
    private val events: Flow<IXUAF.Event2>,
    private val requestBundle: Bundle,
    private val sdk: IXUAF,
    private val resultBundle: Bundle,
    private val finished: Ref.BooleanRef,
    private val errorCode: Ref.IntRef,
    private val errorMessage: Ref.ObjectRef<String>,
    private val registrationResponse: Ref.ObjectRef<String>,
    private val registrationResult: Ref.ObjectRef<Response>,
    private val failed: Ref.BooleanRef
) {
    /**
     * The collector may cancel this scope's context on a terminal event, which ends collection by
     * cancellation rather than normally.
     */
    suspend fun collect(scope: CoroutineScope) {
        events.collect(
            RegistrationEventCollector(
                requestBundle,
                sdk,
                resultBundle,
                finished,
                errorCode,
                errorMessage,
                scope,
                registrationResponse,
                registrationResult,
                failed
            )
        )
    }
}
