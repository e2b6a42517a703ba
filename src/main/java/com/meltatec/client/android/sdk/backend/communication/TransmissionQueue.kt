/*
 * A bounded blocking deque whose offer drops the oldest entry, instead of rejecting the new one,
 * when it is full.
 */
package com.meltatec.client.android.sdk.backend.communication

import com.meltatec.android.commonsdk.logging.Log

import java.util.concurrent.LinkedBlockingDeque

open class TransmissionQueue<TItem> : LinkedBlockingDeque<TItem> {
    constructor(capacity: Int) : super(capacity)

    internal fun callSuperOffer(message: TItem) = super.offer(message)
    override val size: Int get() = super.size

    override fun offer(message: TItem): Boolean {
        // Example: with capacity 2 holding A and B, offering C removes A and leaves B, C.
        if (remainingCapacity() <= 0) {
            Log.getLogger().warning("Buffer overflow, discarding oldest message")
            removeFirst()
        }
        return callSuperOffer(message)
    }
}
