/*
 * Registration contract for subscribing and unsubscribing pan gesture listeners.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

interface IPanEventEmitter {
    fun setEventListener(panEventListener: IPanEventListener)
    fun removeEventListener(panEventListener: IPanEventListener)
}
