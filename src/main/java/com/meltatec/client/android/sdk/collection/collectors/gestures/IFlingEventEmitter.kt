/*
 * Registration contract for attaching and detaching fling gesture listeners on an emitter.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

interface IFlingEventEmitter {
    fun setEventListener(flingEventListener: IFlingEventListener)
    fun removeEventListener(flingEventListener: IFlingEventListener)
}
