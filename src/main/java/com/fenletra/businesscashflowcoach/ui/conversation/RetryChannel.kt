/*
 * Re-runs a flow on demand: each retry() signal restarts the transform and cancels any inner flow
 * that is still running.
 */
package com.fenletra.businesscashflowcoach.ui.conversation

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import timber.log.Timber

class RetryChannel(
    private val channel: Channel<Unit> = Channel(Channel.CONFLATED),
) {
    /**
     * onStart runs the transform on first collection, and the conflated channel keeps at most one
     * pending retry.
     */
    fun <R> flow(transform: suspend (Unit) -> Flow<R>): Flow<R> =
        channel.receiveAsFlow().onStart { emit(Unit) }.flatMapLatest(transform)

    suspend fun retry() {
        Timber.tag("ConversationViewModel").d("Retrying")
        channel.send(Unit)
    }
}
