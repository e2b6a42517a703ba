/*
 * Callback through which element events are delivered as ElementEventData records.
 */
package com.meltatec.client.android.sdk.collection.collectors.elements

internal interface ElementEventObserver {

    fun notifyElementEvent(data: ElementEventData)
}
