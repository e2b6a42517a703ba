/*
 * Registration contract for subscribing and unsubscribing tap gesture listeners.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

interface ITapEventEmitter {
    fun setEventListener(tapEventListener: ITapEventListener)
    fun removeEventListener(tapEventListener: ITapEventListener)
}
