/*
 * Registration contract letting long-press listeners subscribe to and unsubscribe from an emitter.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

interface ILongPressEventEmitter {
    fun setEventListener(longPressEventListener: ILongPressEventListener)
    fun removeEventListener(longPressEventListener: ILongPressEventListener)
}
