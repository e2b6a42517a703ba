/*
 * Common contract for typed event handlers; handle may throw UnsupportedAPIException or
 * InterruptedException.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.client.android.sdk.core.exceptions.UnsupportedAPIException

interface IEventHandler<T> {
    @Throws(UnsupportedAPIException::class, InterruptedException::class)
    fun handle(event: T)
}
